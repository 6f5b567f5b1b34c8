// Stands in for androidx.compose.runtime.saveable.SaverScope under another name (the real one).
package saving;

public interface SaveScope extends androidx.compose.runtime.saveable.SaverScope {
}
