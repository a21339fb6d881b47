/*
 * Holds one mipmap resource ID, the key passed to Resources to load it.
 */
package com.mj.common.res;

public final class R$mipmap {

    private R$mipmap() {
    }

    public static final int ic_launcher = 2131558400;
}
