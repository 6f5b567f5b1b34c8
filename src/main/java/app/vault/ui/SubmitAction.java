/*
 * A no-argument save callback that reads the current values of a set of state holders when b()
 * runs and passes them to the callback stored in target. The constructor fixes the kind: kind 0
 * builds a SecretDetails and sends it with the stored ImportedImage, and kind 1 sends the fields
 * as separate strings. Both kinds build an ItemOrganization through
 * PrivateKeyEncoder.buildOrganization and pass a fresh DefaultValueFactory(0) as the request.
 */
package app.vault.ui;

import app.vault.DefaultValueFactory;
import app.vault2.ImportedImage;
import app.vault2.SecretDetails;
import app.vault2.ItemOrganization;

public final class SubmitAction implements P2.a {
    public final int kind;
    public final O.b0_2 id;
    public final O.b0_2 title;
    public final O.b0_2 summary;
    public final O.b0_2 link;
    public final O.b0_2 source;
    public final O.b0_2 language;
    public final O.b0_2 region;
    public final O.b0_2 enabled;
    public final O.b0_2 pageSize;
    /**
     * Holds a P2.h_2 for kind 0 and a P2.j_2 for kind 1; b() casts it to match the kind.
     */
    public final kotlin.Function target;
    /**
     * The ImportedImage in kind 0; in kind 1 the state holder whose int value feeds the
     * organization.
     */
    public final Object extra;

    public SubmitAction(P2.h_2 onSave, ImportedImage image, O.b0_2 id, O.b0_2 title, O.b0_2 summary, O.b0_2 link, O.b0_2 source, O.b0_2 language, O.b0_2 region, O.b0_2 enabled, O.b0_2 pageSize) {
        this.kind = 0;
        this.target = onSave;
        this.extra = image;
        this.id = id;
        this.title = title;
        this.summary = summary;
        this.link = link;
        this.source = source;
        this.language = language;
        this.region = region;
        this.enabled = enabled;
        this.pageSize = pageSize;
    }

    public SubmitAction(P2.j_2 onSave, O.b0_2 id, O.b0_2 title, O.b0_2 summary, O.b0_2 link, O.b0_2 source, O.b0_2 language, O.b0_2 region, O.b0_2 enabled, O.b0_2 pageSize, O.b0_2 countState) {
        this.kind = 1;
        this.target = onSave;
        this.id = id;
        this.title = title;
        this.summary = summary;
        this.link = link;
        this.source = source;
        this.language = language;
        this.region = region;
        this.enabled = enabled;
        this.pageSize = pageSize;
        this.extra = countState;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0: {
                // State holders are read at call time, not at construction, so each save sees the
                // latest values.
                String id2 = (String) this.id.getValue();
                // Only the first four text fields are filled from state; the rest are nulls and
                // zeros, with 4194288 as the last argument.
                SecretDetails details = new SecretDetails((String) this.title.getValue(), (String) this.summary.getValue(), (String) this.link.getValue(), (String) this.source.getValue(), null, null, 0, 0, null, null, null, null, null, null, null, null, 0, 0L, null, null, 4194288);
                String group = (String) this.language.getValue();
                String tags = (String) this.region.getValue();
                boolean favorite = ((Boolean) this.enabled.getValue()).booleanValue();
                // The int read from pageSize, the group and tags strings and the favorite flag are
                // combined into the item's organization.
                ItemOrganization organization = PrivateKeyEncoder.buildOrganization(((Number) this.pageSize.getValue()).intValue(), group, tags, favorite);
                DefaultValueFactory request = new DefaultValueFactory(0);
                ((P2.h_2) this.target).j(id2, details, (ImportedImage) this.extra, organization, request);
                return B2.q_2.a;
            }
            // Kind 1 reuses the fields with other meanings: summary holds the username, link the
            // password, source the otp, language the notes, region the group, enabled the tags
            // string and pageSize the favorite flag. A field can therefore hold a String in one
            // kind and a Boolean in the other.
            default: {
                String id2 = (String) this.id.getValue();
                String title = (String) this.title.getValue();
                String username = (String) this.summary.getValue();
                String password = (String) this.link.getValue();
                String otp = (String) this.source.getValue();
                String notes = (String) this.language.getValue();
                String group2 = (String) this.region.getValue();
                String tagsStr = (String) this.enabled.getValue();
                boolean fav = ((Boolean) this.pageSize.getValue()).booleanValue();
                // In this kind the organization's int comes from the extra state holder rather
                // than from pageSize.
                ItemOrganization organization2 = PrivateKeyEncoder.buildOrganization(((Number) ((O.b0_2) this.extra).getValue()).intValue(), group2, tagsStr, fav);
                DefaultValueFactory request2 = new DefaultValueFactory(0);
                ((P2.j_2) this.target).c(id2, title, username, password, otp, notes, organization2, request2);
                return B2.q_2.a;
            }
        }
    }
}
