// Stands in for an R8-merged holder under the alias util.ResultUtils: ResultKt.createFailure,
// CollectionsKt.listOf / buildList, the app's tag clean-up (S2.a.e0) and its expiry date for a number
// of days (seconds since the epoch, as entries store it) and whether an entry's expiry has passed.
package util;

import java.util.ArrayList;
import java.util.List;

public final class ResultUtils {
    private ResultUtils() {
    }

    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static Object failure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static <T> List<T> listOf(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    public static ArrayList<String> toArrayList(List<String> tags) {
        return S2.a.e0(tags);
    }

    public static <E> lists.MutableListBuilder<E> newListBuilder() {
        return new lists.MutableListBuilder<>();
    }

    // The builder itself, frozen, under the caller's type of it.
    public static <B extends D2.c_2<?>> B build(B builder) {
        builder.build();
        return builder;
    }

    public static long expiryAfter(int days) {
        return System.currentTimeMillis() / 1000L + days * 86400L;
    }

    // expiresAt is in seconds; 0 or less means the entry never expires.
    public static boolean isExpired(app.vault2.VaultItem item) {
        return item.expiresAt > 0L && item.expiresAt <= System.currentTimeMillis() / 1000L;
    }
}
