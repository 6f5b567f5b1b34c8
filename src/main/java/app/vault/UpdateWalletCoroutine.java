/*
 * Stores a wallet record built from a caller-supplied label and address. r passes both through
 * Y2.j_2.j1 and takes the image metadata, the organization settings and one timestamp for creation
 * and update. It passes the SecureRecord with the image to VaultStore.addEntry$default, and invoke
 * discards r's value and returns Unit.
 */
package app.vault;

import app.vault2.ImportedImage;
import app.vault2.ItemKind;
import app.vault2.ItemOrganization;
import app.vault2.SecureRecord;
import app.vault2.VaultStore;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class UpdateWalletCoroutine extends H2.j_2 implements Function2 {
    public final VaultViewModel store;
    public final String entryId;
    public final String label;
    public final String address;
    /**
     * Required by r, which reads mimeType, width and height without a null check, so a null
     * attachment throws NullPointerException.
     */
    public final ImportedImage attachment;
    public final long timestamp;
    public final ItemOrganization details;

    public UpdateWalletCoroutine(VaultViewModel viewModel, String entryId, String label, String address,
                                ImportedImage attachment, long timestamp, ItemOrganization details, Continuation completion) {
        super(2, completion);
        this.store = viewModel;
        this.entryId = entryId;
        this.label = label;
        this.address = address;
        this.attachment = attachment;
        this.timestamp = timestamp;
        this.details = details;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        UpdateWalletCoroutine coroutine = (UpdateWalletCoroutine) n((Continuation) completion, coroutineScope);
        Unit unit = Unit.INSTANCE;
        coroutine.r(unit);
        return unit;
    }

    @Override
    public final Continuation n(Continuation completion, Object value) {
        long time = timestamp;
        ItemOrganization organization = details;
        return new UpdateWalletCoroutine(store, entryId, label, address, attachment, time, organization, completion);
    }

    @Override
    public final Object r(Object result) {
        S2.a.s0(result);
        VaultStore repository = store.entryRepository;
        ItemKind kind = ItemKind.Wallet;
        String trimmedLabel = Y2.j_2.j1(label).toString();
        // The address takes the fourth constructor slot, where SaveWalletCoroutine puts
        // wallet.chainId. The fifth slot is null instead of the id.
        String trimmedAddress = Y2.j_2.j1(address).toString();
        ImportedImage image = attachment;
        String mimeType = image.mimeType;
        ItemOrganization organization = details;
        // Folder, tags and expiry are derived exactly as in SaveWalletCoroutine and
        // UpdateEntryCoroutine.
        String folder = Y2.j_2.g1(Y2.j_2.j1(organization.folder).toString(), 80);
        ArrayList tags = S2.a.e0(organization.tags);
        long expiresAt = S2.a.v(organization.expiresAt, 0L);
        String id = entryId;
        int width = image.width;
        int height = image.height;
        long createdAt;
        long updatedAt = createdAt = timestamp;
        boolean favorite = organization.favorite;
        boolean pinned = organization.pinned;
        boolean archived = organization.archived;
        // hasImage is the literal true, in line with the non-null attachment this method needs.
        // The MIME type is taken from the image without an "" fallback.
        VaultStore.addEntry$default(repository, new SecureRecord(id, kind, trimmedLabel, trimmedAddress, null, false, true, mimeType, width, height, createdAt, updatedAt, folder, tags, favorite, expiresAt, pinned, archived, false, false, 15925248), null, image, 2);
        return Unit.INSTANCE;
    }
}
