package app.vault.ui;

import org.json.JSONObject;

/** The vault's crypto parameters (from its config JSON) as a list item: EncryptionInfoLambda's card. */
public final class JsonSectionContent implements P2.f_2 {
    public final EncryptionInfoLambda content;

    public JsonSectionContent(JSONObject config, AppStrings strings, int kind) {
        this.content = new EncryptionInfoLambda(config, strings, kind);
    }

    @Override
    public final Object k(Object scope, Object composer, Object changed) {
        return this.content.k(scope, composer, changed);
    }
}
