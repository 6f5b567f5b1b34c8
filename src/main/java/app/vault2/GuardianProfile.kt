package app.vault2

/**
 * A saved shape of a guardian (Solana) transaction: which programs and accounts it touched, so a
 * later transaction can be compared with it. Stored in the assurance file (VaultStore). Java reads
 * the fields; Kotlin builds it with the named arguments below.
 */
class GuardianProfile(
    profileId: String,
    label: String,
    createdAt: Long,
    updatedAt: Long,
    protocolVersion: String,
    fingerprint: String,
    programIds: List<*>,
    signerAccounts: List<*>,
    writableAccounts: List<*>,
    lookupAccounts: List<*>,
) {
    @JvmField val id: String = profileId
    @JvmField val name: String = label
    @JvmField val createdAt: Long = createdAt
    @JvmField val updatedAt: Long = updatedAt
    @JvmField val messageVersion: String = protocolVersion
    @JvmField val fingerprint: String = fingerprint
    @JvmField val programIds: List<*> = programIds
    @JvmField val signerAccounts: List<*> = signerAccounts
    @JvmField val writableAccounts: List<*> = writableAccounts
    @JvmField val instructionShapes: List<*> = lookupAccounts

    val profileId: String get() = id

    override fun equals(other: Any?): Boolean =
        other is GuardianProfile && id == other.id && name == other.name && createdAt == other.createdAt &&
            updatedAt == other.updatedAt && messageVersion == other.messageVersion && fingerprint == other.fingerprint &&
            programIds == other.programIds && signerAccounts == other.signerAccounts &&
            writableAccounts == other.writableAccounts && instructionShapes == other.instructionShapes

    override fun hashCode(): Int =
        listOf(id, name, createdAt, updatedAt, messageVersion, fingerprint, programIds, signerAccounts, writableAccounts, instructionShapes).hashCode()
}
