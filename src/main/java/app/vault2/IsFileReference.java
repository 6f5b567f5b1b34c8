/*
 * Wraps File.isFile as a Kotlin one-argument function through one shared INSTANCE, described by
 * arity 1, owner File and signature isFile()Z.
 */
package app.vault2;

import java.io.File;
import kotlin.jvm.functions.Function1;
import jvm.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class IsFileReference extends FunctionReferenceImpl implements Function1<File, Boolean> {
    public static final IsFileReference INSTANCE = new IsFileReference(1, File.class, "isFile", "isFile()Z", 0);

    public IsFileReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Boolean invoke(File argument) {
        File file = argument;
        // A null file fails here with an exception rather than reaching isFile.
        Intrinsics.checkNotNullParameter(file, "p0");
        return Boolean.valueOf(file.isFile());
    }
}
