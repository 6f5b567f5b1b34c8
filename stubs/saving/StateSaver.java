// Stands in for the save half of androidx.compose.runtime.saveable.Saver as the app's merged holder
// implements it (it has no restore, so it cannot be the real interface): the plainest stand-in.
package saving;

public interface StateSaver {
    Object save(SaveScope scope, Object value);
}
