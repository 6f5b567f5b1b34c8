/*
 * Stores a wallet as a vault record. r puts the wallet's id, name and chain id, optional image
 * metadata and the organization settings into a SecureRecord and passes it, with the image, to
 * VaultStore.addEntry$default. One timestamp serves for both creation and update, and invoke
 * always returns Unit.
 */
package app.vault;

import app.vault2.ImportedImage;
import app.vault2.ItemKind;
import app.vault2.ItemOrganization;
import app.vault2.SecureRecord;
import app.vault2.VaultEntry;
import app.vault2.VaultStore;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class SaveWalletCoroutine extends H2.j_2 implements Function2 {
    public final VaultViewModel store;
    public final VaultEntry wallet;
    public final ImportedImage attachment;
    public final long timestamp;
    public final ItemOrganization details;

    public SaveWalletCoroutine(VaultViewModel viewModel, VaultEntry wallet, ImportedImage attachment, long timestamp, ItemOrganization details, Continuation completion) {
        super(2, completion);
        this.store = viewModel;
        this.wallet = wallet;
        this.attachment = attachment;
        this.timestamp = timestamp;
        this.details = details;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        SaveWalletCoroutine coroutine = (SaveWalletCoroutine) n((Continuation) completion, coroutineScope);
        Unit unit = Unit.INSTANCE;
        coroutine.r(unit);
        return unit;
    }

    @Override
    public final Continuation n(Continuation completion, Object value) {
        long time = timestamp;
        ItemOrganization organization = details;
        return new SaveWalletCoroutine(store, wallet, attachment, time, organization, completion);
    }

    @Override
    public final Object r(Object result) {
        S2.a.s0(result);
        VaultStore repository = store.entryRepository;
        String id = wallet.id;
        ItemKind kind = ItemKind.Wallet;
        String name = wallet.name;
        String chainId = wallet.chainId;
        ImportedImage image = attachment;
        // With no image, hasImage is false, the MIME type is "" and width and height are 0. The ""
        // fallback also covers an image whose mimeType is null, so the record never receives null
        // there.
        boolean hasImage = image != null;
        String mimeType;
        if (image != null) {
            mimeType = image.mimeType;
        } else {
            mimeType = null;
        }
        String mimeOrEmpty = mimeType == null ? "" : mimeType;
        int width = image != null ? image.width : 0;
        int height = image != null ? image.height : 0;
        ItemOrganization organization = details;
        String folder = Y2.j_2.g1(Y2.j_2.j1(organization.folder).toString(), 80);
        ArrayList tags = S2.a.e0(organization.tags);
        long expiresAt = S2.a.v(organization.expiresAt, 0L);
        long createdAt;
        // One value feeds both createdAt and updatedAt, so a newly stored wallet reports equal
        // times, e.g. 1000 and 1000.
        long updatedAt = createdAt = timestamp;
        boolean favorite = organization.favorite;
        boolean pinned = organization.pinned;
        boolean archived = organization.archived;
        // The wallet id fills both the first and the fifth constructor slots. null goes in the
        // secret-details argument, and the image is passed on its own beside its metadata.
        VaultStore.addEntry$default(repository, new SecureRecord(id, kind, name, chainId, id, false, hasImage, mimeOrEmpty, width, height, createdAt, updatedAt, folder, tags, favorite, expiresAt, pinned, archived, false, false, 15925248), null, image, 2);
        return Unit.INSTANCE;
    }
}
