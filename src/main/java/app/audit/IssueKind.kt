package app.audit

// The findings of the local security scan. The order is the one of their labels in
// LocalizedStrings (weak_password .. backup_overdue); QrPayloadParser.codeLength weighs by ordinal.
enum class IssueKind {
    WeakPassword,
    ReusedPassword,
    SimilarPassword,
    OldCredential,
    CommonDefault,
    MissingTotp,
    MissingRecovery,
    ExpiredEntry,
    ExpiringEntry,
    BackupOverdue;

    companion object {
        @JvmStatic
        fun getAll(): List<IssueKind> = entries
    }
}
