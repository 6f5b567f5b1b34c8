/*
 * Credential provider service that adds only a shared static AtomicInteger to its base class.
 */
package xyz.draretix.peldario.autofill;

import java.util.concurrent.atomic.AtomicInteger;

import provider.ProviderServiceBase;

public final class MASTRCredentialProviderService extends ProviderServiceBase {
    public static final AtomicInteger instanceCounter = new AtomicInteger();
}
