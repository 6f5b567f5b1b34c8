/*
 * Fills a LazyListScope with the sections of one vault tab. It passes three fixed leading
 * sections, then a block chosen by the tab's ordinal, then one closing section, to y.i_2.Z and
 * y.i_2.a0 in call order. Each section is a lambda object wrapped in W.c_2 that captures the
 * string resources plus whichever reports, callbacks and state objects its tab uses; the
 * constructor only stores them. On the guardian tab it also builds a ProfileDiff that compares the
 * Solana report with the selected GuardianProfile. Ordinals above 4 throw B2.d_2.
 */
package app.vault.ui;

import app.audit.OfflineAssuranceReport;
import app.audit.ProfileDiff;
import app.audit.RecoveryTwinReport;
import app.audit.SecurityReport;
import app.audit.SolanaGuardianInstruction;
import app.audit.SolanaGuardianReport;
import app.audit.ValueMapper;
import app.vault2.ActivityEvent;
import app.vault2.GuardianProfile;
import app.vault2.RecoveryEvidence;
import app.vault2.VaultRepairReport;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class VaultTabContent implements P2.c_2 {
    public final VaultTab tab;
    /**
     * May be null. On ordinal 0, the issue and dependency sections appear only when it is
     * non-null.
     */
    public final SecurityReport details;
    /**
     * Captured by the ExpertPrivacySection on every tab. On ordinal 0 it also adds the
     * VaultRepairSection at the end.
     */
    public final boolean showFooter;
    public final List recentItems;
    /**
     * When null, the guardian tab skips both the selection action section and the profile
     * comparison.
     */
    public final GuardianProfile selection;
    /**
     * When null, every Solana report section on ordinal 1 is skipped.
     */
    public final SolanaGuardianReport report;
    /**
     * Read without a null check on ordinal 2, so it must be non-null whenever that tab is built.
     */
    public final RecoveryTwinReport group;
    /**
     * Adds a fourth RecoveryEvidenceSection (variant 3) on ordinal 2.
     */
    public final boolean showExtras;
    /**
     * Filtered on ordinal 3, so only events whose code is in the exposure set reach the list.
     */
    public final List activityLog;
    /**
     * When null, ordinal 4 shows only its heading section.
     */
    public final OfflineAssuranceReport statistics;
    public final AppStrings context;
    public final P2.c_2 header;
    public final O.b0_2 listState;
    public final boolean readOnly;
    public final P2.a onSelect;
    public final P2.c_2 itemContent;
    public final P2.a onRetry;
    public final VaultRepairReport config;
    public final O.b0_2 pagerState;
    public final P2.c_2 topBar;
    public final P2.c_2 bottomBar;
    public final String query;
    public final P2.c_2 errorContent;
    public final O.b0_2 searchState;
    public final P2.c_2 footerContent;
    public final RecoveryEvidence settings;
    public final P2.c_2 extras;
    public final List tags;

    public VaultTabContent(VaultTab tab, SecurityReport details, boolean showFooter, List recentItems, GuardianProfile selection, SolanaGuardianReport report, RecoveryTwinReport group, boolean showExtras, List activityLog, OfflineAssuranceReport statistics, AppStrings context, P2.c_2 header, O.b0_2 listState, boolean readOnly, P2.a onSelect, P2.c_2 itemContent, P2.a onRetry, VaultRepairReport config, O.b0_2 pagerState, P2.c_2 topBar, P2.c_2 bottomBar, String query, P2.c_2 errorContent, O.b0_2 searchState, P2.c_2 footerContent, RecoveryEvidence settings, P2.c_2 extras, List tags) {
        this.tab = tab;
        this.details = details;
        this.showFooter = showFooter;
        this.recentItems = recentItems;
        this.selection = selection;
        this.report = report;
        this.group = group;
        this.showExtras = showExtras;
        this.activityLog = activityLog;
        this.statistics = statistics;
        this.context = context;
        this.header = header;
        this.listState = listState;
        this.readOnly = readOnly;
        this.onSelect = onSelect;
        this.itemContent = itemContent;
        this.onRetry = onRetry;
        this.config = config;
        this.pagerState = pagerState;
        this.topBar = topBar;
        this.bottomBar = bottomBar;
        this.query = query;
        this.errorContent = errorContent;
        this.searchState = searchState;
        this.footerContent = footerContent;
        this.settings = settings;
        this.extras = extras;
        this.tags = tags;
    }

    @Override
    public final Object a(Object scopeObject) {
        androidx.compose.foundation.lazy.LazyListScope scope = (androidx.compose.foundation.lazy.LazyListScope) scopeObject;
        final AppStrings stringResources = this.context;
        // These three sections are passed for every tab, ahead of any tab-specific content.
        y.i_2.Z(scope, null, new W.c_2(-1303318755, new SecuritySectionLambda(stringResources, 14), true), 3);
        y.i_2.Z(scope, null, new W.c_2(1222183622, new ExpertPrivacySection(this.showFooter, this.header, stringResources, 1), true), 3);
        y.i_2.Z(scope, null, new W.c_2(37108453, new ComposableContentLambda(this.tab, this.listState, stringResources, 12), true), 3);
        final VaultTab vaultTab = this.tab;
        // SupportTextButton variant 2 is skipped only for VaultTab.Overview.
        if (vaultTab != VaultTab.Overview) {
            y.i_2.Z(scope, null, new W.c_2(1539302690, new SupportTextButton(stringResources, 2), true), 3);
        }
        // Dispatch uses the ordinal, so reordering VaultTab constants changes which block each tab
        // gets. Any ordinal above 4 reaches the default branch and throws.
        switch (vaultTab.ordinal()) {
            case 0:
                final SecurityReport securityReport = this.details;
                y.i_2.Z(scope, null, new W.c_2(-1931571675, new SecurityScoreContent(stringResources, this.readOnly, this.onSelect, securityReport, 1), true), 3);
                // Without a report, only the score section and, when showFooter is set, the repair
                // section are passed.
                if (securityReport != null) {
                    y.i_2.Z(scope, null, new W.c_2(303801514, new SupportTextButton(stringResources, 3), true), 3);
                    y.i_2.Z(scope, null, new W.c_2(-930370669, new SupportTextButton(stringResources, 5), true), 3);
                    final List issues = securityReport.issues;
                    // An empty issue list gets a single SupportTextButton variant 7 section in
                    // place of zero list items.
                    if (issues.isEmpty()) {
                        y.i_2.Z(scope, null, new W.c_2(-247064337, new SupportTextButton(stringResources, 7), true), 3);
                    } else {
                        // Issues go to y.i_2.a0 with their count, a ValueMapperLambda over
                        // ValueMapper(22), a ListItemGetter, and a ListItemsLambda that forwards
                        // each item to itemContent.
                        y.i_2.a0(scope, issues.size(), new ValueMapperLambda(1, new ValueMapper(22), issues), new ListItemGetter(issues, 3, false), new W.c_2(-632812321, new ListItemsLambda(0, this.itemContent, stringResources, issues), true));
                    }
                    y.i_2.Z(scope, null, new W.c_2(-1226413454, new SecuritySectionLambda(stringResources, 8), true), 3);
                    y.i_2.Z(scope, null, new W.c_2(-1522456239, new SecuritySectionLambda(stringResources, 10), true), 3);
                    final List dependencies = securityReport.dependencies;
                    // Dependencies follow the same empty-or-list pattern as issues, with
                    // SecuritySectionLambda variant 11 standing in for an empty list.
                    if (dependencies.isEmpty()) {
                        y.i_2.Z(scope, null, new W.c_2(-2031476072, new SecuritySectionLambda(stringResources, 11), true), 3);
                    } else {
                        y.i_2.a0(scope, dependencies.size(), new ValueMapperLambda(2, new ValueMapper(23), dependencies), new ListItemGetter(dependencies, 4, false), new W.c_2(-632812321, new ListItemsLambda(1, this.itemContent, stringResources, dependencies), true));
                    }
                }
                // Checked whether or not the report is null.
                if (this.showFooter) {
                    y.i_2.Z(scope, null, new W.c_2(132578707, new VaultRepairSection(stringResources, this.readOnly, this.onRetry, this.config, 1), true), 3);
                }
                break;
            case 1:
                y.i_2.Z(scope, null, new W.c_2(-578913316, new SecuritySectionLambda(stringResources, 13), true), 3);
                y.i_2.Z(scope, null, new W.c_2(-602637371, new SupportScreenItems(this.pagerState, stringResources, 19), true), 3);
                y.i_2.Z(scope, null, new W.c_2(1949272484, new GuardianActions(stringResources, this.readOnly, this.topBar, this.pagerState, 0), true), 3);
                y.i_2.Z(scope, null, new W.c_2(206215043, new SecuritySectionLambda(stringResources, 16), true), 3);
                // The recent-items heading, the ContentItemsRenderer and the selection actions all
                // require a non-empty recentItems. The selection actions also require a non-null
                // selection.
                if (!this.recentItems.isEmpty()) {
                    y.i_2.Z(scope, null, new W.c_2(131073313, new SecuritySectionLambda(stringResources, 17), true), 3);
                    ContentItemsRenderer contentItemsRenderer = new ContentItemsRenderer(this.selection, this.bottomBar, stringResources, this.recentItems, this.query);
                    y.i_2.Z(scope, null, new W.c_2(-497420854, contentItemsRenderer, true), 3);
                    if (this.selection != null) {
                        y.i_2.Z(scope, null, new W.c_2(-1975680434, new GuardianActionContent(stringResources, this.errorContent, this.selection), true), 3);
                    }
                }
                final SolanaGuardianReport solanaGuardianReport = this.report;
                if (solanaGuardianReport != null) {
                    y.i_2.Z(scope, null, new W.c_2(-545752060, new GuardianCards(stringResources, solanaGuardianReport, 1), true), 3);
                    // The unknown program id card appears only when the report lists at least one
                    // such id.
                    if (!solanaGuardianReport.unknownProgramIds.isEmpty()) {
                        y.i_2.Z(scope, null, new W.c_2(1429952671, new GuardianCards(stringResources, solanaGuardianReport, 3), true), 3);
                    }
                    final ArrayList instructions = solanaGuardianReport.instructions;
                    final GuardianProfile guardianProfile = this.selection;
                    // The profile comparison runs only when a profile is selected; the instruction
                    // list below is shown either way.
                    if (guardianProfile != null) {
                        // Collects each instruction's shortId in iteration order into a list sized
                        // to the instruction count. C2.p_2.O0 converts it into the list that is
                        // compared with the profile's instructionShapes.
                        final ArrayList instructionIds = new ArrayList(C2.r_2.F0(instructions));
                        Iterator it = instructions.iterator();
                        while (it.hasNext()) {
                            instructionIds.add(((SolanaGuardianInstruction) it.next()).shortId());
                        }
                        final List instructionIdList = C2.p_2.O0(instructionIds);
                        final List reportProgramIds = solanaGuardianReport.programIds;
                        final List profileProgramIds = guardianProfile.programIds;
                        // Each of the four field pairs (program ids, signers, writable accounts,
                        // instruction shapes) goes through both combineAccounts and
                        // combineAccountsReversed with the same argument order, giving eight
                        // lists.
                        final List programIdDiff = SolanaGuardianReport.combineAccounts(reportProgramIds, profileProgramIds);
                        final List programIdReverseDiff = SolanaGuardianReport.combineAccountsReversed(reportProgramIds, profileProgramIds);
                        final List reportSigners = solanaGuardianReport.signerAccounts;
                        final List profileSigners = guardianProfile.signerAccounts;
                        final List signerDiff = SolanaGuardianReport.combineAccounts(reportSigners, profileSigners);
                        final List signerReverseDiff = SolanaGuardianReport.combineAccountsReversed(reportSigners, profileSigners);
                        final D2.c_2 reportWritable = solanaGuardianReport.writableAccounts;
                        final List profileWritable = guardianProfile.writableAccounts;
                        final List writableDiff = SolanaGuardianReport.combineAccounts(reportWritable, profileWritable);
                        final List writableReverseDiff = SolanaGuardianReport.combineAccountsReversed(reportWritable, profileWritable);
                        final List instructionShapes = guardianProfile.instructionShapes;
                        final List shapeDiff = SolanaGuardianReport.combineAccounts(instructionIdList, instructionShapes);
                        final List shapeReverseDiff = SolanaGuardianReport.combineAccountsReversed(instructionIdList, instructionShapes);
                        // The eight lists are gathered in the same order as the ProfileDiff
                        // constructor arguments below.
                        final List diffs = C2.q_2.z0(new List[]{programIdDiff, programIdReverseDiff, signerDiff, signerReverseDiff, writableDiff, writableReverseDiff, shapeDiff, shapeReverseDiff});
                        // The profile matches only when every diff is empty and the message versions agree.
                        boolean matches = true;
                        // If only signerDiff holds one entry, the loop stops there and matches
                        // stays false whatever the message versions are.
                        for (Object diff : diffs) {
                            if (!((List) diff).isEmpty()) {
                                matches = false;
                                break;
                            }
                        }
                        if (matches) {
                            // equals is called on the report's messageVersion, so that field must
                            // be non-null once all diffs are empty.
                            matches = solanaGuardianReport.messageVersion.equals(guardianProfile.messageVersion);
                        }
                        y.i_2.Z(scope, null, new W.c_2(-6115465, new ProfileDiffLambda(stringResources, new ProfileDiff(matches, programIdDiff, programIdReverseDiff, signerDiff, signerReverseDiff, writableDiff, writableReverseDiff, shapeDiff, shapeReverseDiff), 1), true), 3);
                    }
                    y.i_2.Z(scope, null, new W.c_2(-213856389, new SecuritySectionLambda(stringResources, 18), true), 3);
                    // The instructions list is passed whether or not a profile was selected, and
                    // with size 0 when it is empty.
                    y.i_2.a0(scope, instructions.size(), new ValueMapperLambda(4, new ValueMapper(24), instructions), new E.f_2(5, instructions), new W.c_2(-632812321, new ItemListContent(instructions, stringResources, 0), true));
                    y.i_2.Z(scope, null, new W.c_2(-756713156, new SupportScreenItems(this.searchState, stringResources, 20), true), 3);
                    y.i_2.Z(scope, null, new W.c_2(-1299569923, new GuardianActions(stringResources, this.readOnly, this.footerContent, this.searchState, 1), true), 3);
                }
                break;
            case 2:
                y.i_2.Z(scope, null, new W.c_2(-1815771363, new RecoveryTwinContent(stringResources, this.group, 1), true), 3);
                // Scenarios are passed with their size even when the list is empty; this tab has
                // no separate empty-list section.
                final List scenarios = this.group.scenarios;
                y.i_2.a0(scope, scenarios.size(), new ValueMapperLambda(0, new ValueMapper(25), scenarios), new ListItemGetter(scenarios, 2, false), new W.c_2(-632812321, new ItemsLambda(0, stringResources, scenarios), true));
                y.i_2.Z(scope, null, new W.c_2(-1839495418, new SecuritySectionLambda(stringResources, 19), true), 3);
                final RecoveryEvidence recoveryEvidence = this.settings;
                final P2.c_2 extrasContent = this.extras;
                // RecoveryEvidenceSection variants 0 to 2 always appear, and all share settings,
                // readOnly and extras.
                y.i_2.Z(scope, null, new W.c_2(712414437, new RecoveryEvidenceSection(stringResources, recoveryEvidence, this.readOnly, extrasContent, 0), true), 3);
                y.i_2.Z(scope, null, new W.c_2(-1030643004, new RecoveryEvidenceSection(stringResources, recoveryEvidence, this.readOnly, extrasContent, 1), true), 3);
                y.i_2.Z(scope, null, new W.c_2(1521266851, new RecoveryEvidenceSection(stringResources, recoveryEvidence, this.readOnly, extrasContent, 2), true), 3);
                if (this.showExtras) {
                    y.i_2.Z(scope, null, new W.c_2(-1105784734, new RecoveryEvidenceSection(stringResources, recoveryEvidence, this.readOnly, extrasContent, 3), true), 3);
                }
                y.i_2.Z(scope, null, new W.c_2(-221790590, new SecuritySectionLambda(stringResources, 21), true), 3);
                break;
            case 3:
                // Only events that expose a secret are listed.
                final Set exposureCodes = C2.K_2.W(new String[]{"secret_revealed", "secret_copied", "autofill_used", "credential_provider_used"});
                final ArrayList exposures = new ArrayList();
                // Filtering keeps activityLog order. For example, events coded secret_copied, some
                // other code and autofill_used give a two-item list.
                for (Object event : this.activityLog) {
                    if (exposureCodes.contains(((ActivityEvent) event).code)) {
                        exposures.add(event);
                    }
                }
                y.i_2.Z(scope, null, new W.c_2(1242337886, new SecuritySectionLambda(stringResources, 23), true), 3);
                // The summary card receives the filtered list even when it is empty.
                y.i_2.Z(scope, null, new W.c_2(1218613831, new ExposureSummaryCard(stringResources, exposures, 1), true), 3);
                if (exposures.isEmpty()) {
                    y.i_2.Z(scope, null, new W.c_2(1952324515, new SecuritySectionLambda(stringResources, 24), true), 3);
                } else {
                    // Each exposure item is built by ExposureContent, which also receives tags and
                    // the itemContent callback.
                    y.i_2.a0(scope, exposures.size(), new ValueMapperLambda(3, new F2.b_2(6), exposures), new E.f_2(4, exposures), new W.c_2(-1091073711, new ExposureContent(exposures, this.tags, this.itemContent, stringResources, 1), true));
                }
                y.i_2.Z(scope, null, new W.c_2(-524443610, new SecuritySectionLambda(stringResources, 26), true), 3);
                break;
            case 4:
                y.i_2.Z(scope, null, new W.c_2(5479839, new SecuritySectionLambda(stringResources, 28), true), 3);
                // When statistics is null, the tab shows only its heading plus the closing
                // section.
                if (this.statistics != null) {
                    final OfflineAssuranceReport offlineAssuranceReport = this.statistics;
                    y.i_2.Z(scope, null, new W.c_2(-1592665710, new OfflineProofContent(stringResources, offlineAssuranceReport, 1), true), 3);
                    y.i_2.Z(scope, null, new W.c_2(-468505783, new OfflineProofContent(stringResources, offlineAssuranceReport, 3), true), 3);
                    y.i_2.Z(scope, null, new W.c_2(1832151242, new SupportTextButton(stringResources, 0), true), 3);
                    break;
                }
                break;
            default:
                throw new B2.d_2();
        }
        // This closing SupportTextButton variant 1 follows the block of every tab from 0 to 4. The
        // default branch throws before reaching it.
        y.i_2.Z(scope, null, new W.c_2(-1147966716, new SupportTextButton(stringResources, 1), true), 3);
        return B2.q_2.a;
    }
}
