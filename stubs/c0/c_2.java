// Stands in for androidx.compose.ui.contentcapture.AndroidContentCaptureManager (internal to Compose) under its
// minified name. Only decompiled Compose internals pass it on (to c0.a); the app runs the real Compose, which
// uses its own manager, so this is a plain marker type.
package c0;

public class c_2 {
}
