/*
 * Maps color resource names to the int keys Android uses to look colors up; each field holds a
 * key, not a color. A caller gets the ARGB value with ContextCompat.getColor or
 * Resources.getColor, so passing a field straight to a method that expects a color, such as
 * setTextColor, paints with the key's bits instead. The class has no state and only static
 * constants. Fields are listed in character order of their names, and their IDs climb by one from
 * 2131034158 at color_00FFFFFF to 2131034220 at color_white, 63 entries in a row.
 */
package com.mj.common.res;

public final class R$color {

    /**
     * Private so the class is never instantiated; every member is a static constant read as
     * R$color.name.
     */
    private R$color() {
    }

    /**
     * The hex text in a name is only part of the key; the color actually returned comes from the
     * resource table, so check it there before relying on the name.
     */
    public static final int color_00FFFFFF = 2131034158;
    public static final int color_0183FF = 2131034159;
    public static final int color_01CA5D = 2131034160;
    public static final int color_070707_alpha16 = 2131034161;
    public static final int color_127FFF = 2131034162;
    public static final int color_202E47 = 2131034163;
    public static final int color_33000000 = 2131034164;
    public static final int color_333333 = 2131034165;
    public static final int color_404040 = 2131034166;
    public static final int color_484656 = 2131034167;
    public static final int color_50000000 = 2131034168;
    public static final int color_57B3FF = 2131034169;
    public static final int color_666666 = 2131034170;
    public static final int color_88000000 = 2131034171;
    public static final int color_979797 = 2131034172;
    public static final int color_999999 = 2131034173;
    public static final int color_AAAAAA = 2131034174;
    public static final int color_CCCCCC = 2131034175;
    public static final int color_D9D9D9 = 2131034176;
    public static final int color_DDDDDD = 2131034177;
    public static final int color_E0E0E0 = 2131034178;
    public static final int color_E5E5E5 = 2131034179;
    public static final int color_E8E8E8 = 2131034180;
    public static final int color_EEEEEE = 2131034181;
    public static final int color_F0F0F0 = 2131034182;
    public static final int color_F5F5F5 = 2131034183;
    public static final int color_FA4B36 = 2131034184;
    public static final int color_FF3200 = 2131034185;
    public static final int color_FF4040 = 2131034186;
    public static final int color_FF4D4D = 2131034187;
    public static final int color_FF5300 = 2131034188;
    public static final int color_FF5900 = 2131034189;
    public static final int color_FFE9DA = 2131034190;
    public static final int color_FFEADC = 2131034191;
    public static final int color_FFEEE5 = 2131034192;
    public static final int color_FFF5F2 = 2131034193;
    public static final int color_FFFFFF = 2131034194;
    public static final int color_alpha_window = 2131034195;
    public static final int color_black = 2131034196;
    public static final int color_black_alpha30 = 2131034197;
    public static final int color_black_alpha50 = 2131034198;
    public static final int color_black_alpha95 = 2131034199;
    /**
     * Distinct from color_E0E0E0: that one is 2131034178 and this one is 2131034200, because
     * uppercase names sort before lowercase ones. Case matters, and using the other spelling
     * resolves a different entry.
     */
    public static final int color_e0e0e0 = 2131034200;
    public static final int color_f5d6a5 = 2131034201;
    public static final int color_f5f5f5 = 2131034202;
    public static final int color_f5f7e2 = 2131034203;
    public static final int color_fd8043 = 2131034204;
    public static final int color_fdf8e3 = 2131034205;
    public static final int color_ff572b = 2131034206;
    public static final int color_ff7800 = 2131034207;
    public static final int color_ff7939 = 2131034208;
    public static final int color_ff9754 = 2131034209;
    public static final int color_ffff00 = 2131034210;
    public static final int color_green = 2131034211;
    public static final int color_main = 2131034212;
    public static final int color_main_alpha10 = 2131034213;
    public static final int color_main_alpha15 = 2131034214;
    public static final int color_main_alpha30 = 2131034215;
    public static final int color_main_alpha70 = 2131034216;
    public static final int color_main_alpha90 = 2131034217;
    public static final int color_red = 2131034218;
    public static final int color_transparent = 2131034219;
    public static final int color_white = 2131034220;
    /**
     * At 2131034267 this sits 47 above color_white, outside the one-step run above, so no code
     * should reach it by adding an offset to another color ID.
     */
    public static final int grey_EEF1F7 = 2131034267;
}
