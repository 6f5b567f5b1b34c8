/*
 * Holds one immutable activity record, a timestamp plus code, subject, target and channel strings,
 * with value equality over all five fields.
 */
package app.vault2;

import kotlin.jvm.internal.Intrinsics;
import strutil.StringHashing;

public final class ActivityEvent {

    public final long timestamp; public final String channel, code, subjectId, target;

    /**
     * The arguments run timestamp, code, subjectId, target, channel, which is not the field
     * declaration order. Only code is checked for null, so the other three strings may be null.
     */
    public ActivityEvent(long timestamp, String code, String subjectId, String target, String channel) {
        Intrinsics.checkNotNullParameter(code, "code");
        this.timestamp = timestamp; this.code = code; this.subjectId = subjectId; this.target = target; this.channel = channel;
    }

    public String toString() { return "ActivityEvent(timestamp=" + timestamp + ", code=" + code + ", subjectId=" + subjectId + ", target=" + target + ", channel=" + channel + ")"; }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ActivityEvent) {
                ActivityEvent activityEvent = (ActivityEvent)obj;
                return timestamp == activityEvent.timestamp && Intrinsics.areEqual(code, activityEvent.code) && Intrinsics.areEqual(subjectId, activityEvent.subjectId) && Intrinsics.areEqual(target, activityEvent.target) && Intrinsics.areEqual(channel, activityEvent.channel);
            } else return false;
        } else return true;
    }

    public int hashCode() {
        // Folds timestamp, code, subjectId and target through StringHashing.combine with
        // multiplier 31, then adds channel's hash, or 0 when channel is null, so equal events hash
        // alike.
        return (channel == null ? 0 : channel.hashCode()) + StringHashing.combine(StringHashing.combine(StringHashing.combine(Long.hashCode(timestamp) * 31, 31, code), 31, subjectId), 31, target);
    }

}
