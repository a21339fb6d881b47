/*
 * Holds integer constants that name XML resources, so other code can pass a field like file_paths
 * instead of a raw number; the class holds only static constants, so nothing is created or shared.
 */
package com.mj.business.login;

public final class R$xml {
    public static final int file_paths = 0x7f130000;
    public static final int prouter_login_file_provider_path = 0x7f130003;
    public static final int prouter_nim_file_provider_path = 0x7f130004;
    public static final int standalone_badge = 0x7f130005;
    public static final int standalone_badge_gravity_bottom_end = 0x7f130006;
    public static final int standalone_badge_gravity_bottom_start = 0x7f130007;
    public static final int standalone_badge_gravity_top_start = 0x7f130008;
    public static final int standalone_badge_offset = 0x7f130009;
    
    /**
     * The private constructor, together with the final class, means no instance can be created.
     */
    private R$xml() {
    }
}
