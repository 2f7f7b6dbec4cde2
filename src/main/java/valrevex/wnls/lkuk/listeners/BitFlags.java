package valrevex.wnls.lkuk.listeners;

import android.annotation.SuppressLint;

public final class BitFlags {

    public static int toFlags(int flags) {
        return combineFlags(flags, 0, 0);
    }

    @SuppressLint("WrongConstant")
    public static int combineFlags(int type, int subType, int subTypeData) {
        return type | subType | subTypeData;
    }

    @SuppressLint("WrongConstant")
    public static int getTypeMask(int flags) {
        return flags & 0b0111;
    }

    @SuppressLint("WrongConstant")
    public static int getFlagBit(int flags) {
        return flags & 0x20;
    }
}
