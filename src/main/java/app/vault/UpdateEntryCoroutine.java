/*
 * Writes an item as a vault record. r builds a SecureRecord from the captured kind, the secret
 * text after Y2.j_2.j1, optional image metadata, the organization settings and two flags derived
 * from the details and kind. It passes the record, the details and the image to
 * VaultStore.addEntry, and invoke always returns Unit.
 */
package app.vault;

import app.vault2.ImportedImage;
import app.vault2.ItemKind;
import app.vault2.ItemOrganization;
import app.vault2.SecretDetails;
import app.vault2.SecureRecord;
import app.vault2.VaultStore;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateEntryCoroutine extends H2.j_2 implements Function2 {
    public final VaultViewModel store;
    public final String entryId;
    public final ItemKind type;
    public final String secret;
    public final ImportedImage attachment;
    public final long timestamp;
    public final ItemOrganization details;
    /**
     * Must be non-null, because r reads its customLabel and linkedTotpId directly.
     */
    public final SecretDetails extra;

    public UpdateEntryCoroutine(VaultViewModel viewModel, String entryId, ItemKind type, String secret,
                               ImportedImage attachment, long timestamp, ItemOrganization details,
                               SecretDetails extra, Continuation completion) {
        super(2, completion);
        this.store = viewModel;
        this.entryId = entryId;
        this.type = type;
        this.secret = secret;
        this.attachment = attachment;
        this.timestamp = timestamp;
        this.details = details;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        UpdateEntryCoroutine coroutine = (UpdateEntryCoroutine) n((Continuation) completion, coroutineScope);
        Unit unit = Unit.INSTANCE;
        coroutine.r(unit);
        return unit;
    }

    @Override
    public final Continuation n(Continuation completion, Object value) {
        ItemOrganization organization = details;
        SecretDetails extraDetails = extra;
        return new UpdateEntryCoroutine(store, entryId, type, secret, attachment, timestamp, organization, extraDetails, completion);
    }

    @Override
    public final Object r(Object result) {
        S2.a.s0(result);
        VaultStore repository = store.entryRepository;
        String trimmedSecret = Y2.j_2.j1(secret).toString();
        ImportedImage image = attachment;
        boolean hasImage = image != null;
        String mimeType;
        if (image != null) {
            mimeType = image.mimeType;
        } else {
            mimeType = null;
        }
        // A missing image gives "" for the MIME type and 0 for width and height.
        String mimeOrEmpty = mimeType == null ? "" : mimeType;
        int width = image != null ? image.width : 0;
        int height = image != null ? image.height : 0;
        ItemOrganization organization = details;
        String folder = Y2.j_2.g1(Y2.j_2.j1(organization.folder).toString(), 80);
        ArrayList tags = S2.a.e0(organization.tags);
        long expiresAt = S2.a.v(organization.expiresAt, 0L);
        SecretDetails extraDetails = extra;
        // True when the details carry the label "MASTR:attachment" or an image is present. A label
        // of "MASTR:address" with no image gives false.
        boolean hasAttachment = Intrinsics.areEqual(extraDetails.customLabel, "MASTR:attachment") || image != null;
        ItemKind totpKind = ItemKind.Totp;
        ItemKind kind = type;
        // True for ItemKind.Totp whatever the details hold, or for any kind whose linkedTotpId is
        // non-empty. ItemKind.Custom with "" gives false, and with "abc" gives true.
        boolean hasLinkedTotp = kind == totpKind || extraDetails.linkedTotpId.length() > 0;
        long createdAt;
        long updatedAt = createdAt = timestamp;
        String id = entryId;
        boolean favorite = organization.favorite;
        boolean pinned = organization.pinned;
        boolean archived = organization.archived;
        // Unlike the wallet blocks, this calls addEntry directly with the details. It passes ""
        // and null in the fourth and fifth slots and true in the sixth.
        repository.addEntry(new SecureRecord(id, kind, trimmedSecret, "", null, true, hasImage, mimeOrEmpty, width, height, createdAt, updatedAt, folder, tags, favorite, expiresAt, pinned, archived, hasAttachment, hasLinkedTotp, 12779520), extraDetails, image);
        return Unit.INSTANCE;
    }
}
