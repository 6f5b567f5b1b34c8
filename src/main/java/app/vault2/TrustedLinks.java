/*
 * Exposes a static set that is built once, when the class loads, from five fixed URL strings.
 */
package app.vault2;

import java.util.Set;

public abstract class TrustedLinks {
    public static final Set<String> trustedUrls = C2.K_2.W(new String[]{"https://x.com/ExampleVendor", "https://linktr.ee/examplevendor", "https://vendor-one.example/", "https://vendor-two.example/", "https://vendor-three.example/"});
}
