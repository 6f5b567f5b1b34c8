package app.common;

import kotlin.text.MatchResult;

/**
 * R8 lambda class taking a kind number. Kind 3 is the identity key of distinct() (a sequence's
 * distinct() is distinctBy { it }); kind 14 takes group 1 of a regex match (the entry id of an
 * entry link).
 */
public final class ByteFormatter implements P2.c_2 {
    public final int kind;

    public ByteFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a(Object obj) {
        switch (this.kind) {
            case 14:
                return ((MatchResult) obj).getGroupValues().get(1);
            default:
                return obj;
        }
    }
}
