// Stands in for the KDBX library's Meta; fields in its constructor's order.
package R1;

import java.time.Instant;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Unlike the library's Meta, a Kotlin data class, this holder has no equals, hashCode or copy, so
 * two metas with equal fields still compare unequal; every one of the twenty-seven values must be
 * passed in.
 */
public final class p_2 {
    public final String generator;
    public final i3.b_2 headerHash;
    public final Instant settingsChanged;
    public final String name;
    public final Instant nameChanged;
    public final String description;
    public final Instant descriptionChanged;
    public final String defaultUser;
    public final Instant defaultUserChanged;
    public final int maintenanceHistoryDays;
    public final String color;
    public final Instant masterKeyChanged;
    public final int masterKeyChangeRec;
    public final int masterKeyChangeForce;
    public final boolean recycleBinEnabled;
    public final UUID recycleBinUuid;
    public final Instant recycleBinChanged;
    public final UUID entryTemplatesGroup;
    public final Instant entryTemplatesGroupChanged;
    public final int historyMaxItems;
    public final int historyMaxSize;
    public final UUID lastSelectedGroup;
    public final UUID lastTopVisibleGroup;
    public final Set memoryProtection;
    public final Map customIcons;
    public final Map customData;
    public final LinkedHashMap binaries;

    public p_2(String generator, i3.b_2 headerHash, Instant settingsChanged, String name, Instant nameChanged,
               String description, Instant descriptionChanged, String defaultUser, Instant defaultUserChanged,
               int maintenanceHistoryDays, String color, Instant masterKeyChanged, int masterKeyChangeRec,
               int masterKeyChangeForce, boolean recycleBinEnabled, UUID recycleBinUuid, Instant recycleBinChanged,
               UUID entryTemplatesGroup, Instant entryTemplatesGroupChanged, int historyMaxItems, int historyMaxSize,
               UUID lastSelectedGroup, UUID lastTopVisibleGroup, Set memoryProtection, Map customIcons,
               Map customData, LinkedHashMap binaries) {
        this.generator = generator;
        this.headerHash = headerHash;
        this.settingsChanged = settingsChanged;
        this.name = name;
        this.nameChanged = nameChanged;
        this.description = description;
        this.descriptionChanged = descriptionChanged;
        this.defaultUser = defaultUser;
        this.defaultUserChanged = defaultUserChanged;
        this.maintenanceHistoryDays = maintenanceHistoryDays;
        this.color = color;
        this.masterKeyChanged = masterKeyChanged;
        this.masterKeyChangeRec = masterKeyChangeRec;
        this.masterKeyChangeForce = masterKeyChangeForce;
        this.recycleBinEnabled = recycleBinEnabled;
        this.recycleBinUuid = recycleBinUuid;
        this.recycleBinChanged = recycleBinChanged;
        this.entryTemplatesGroup = entryTemplatesGroup;
        this.entryTemplatesGroupChanged = entryTemplatesGroupChanged;
        this.historyMaxItems = historyMaxItems;
        this.historyMaxSize = historyMaxSize;
        this.lastSelectedGroup = lastSelectedGroup;
        this.lastTopVisibleGroup = lastTopVisibleGroup;
        this.memoryProtection = memoryProtection;
        this.customIcons = customIcons;
        this.customData = customData;
        this.binaries = binaries;
    }
}
