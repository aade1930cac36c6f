/*
 * Android resource IDs for two array resources, entries 0 and 1 of type 0x07.
 */
package com.quatavia.CollectionBean;

public final class R$array {
    public static final int UMageList = 2131165184;
    public static final int UMgenderList = 2131165185;
}
