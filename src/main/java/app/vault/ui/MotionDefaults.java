/*
 * Holds one W.c_2, built once at class load around LabelContent2.crossLabel.
 */
package app.vault.ui;

public abstract class MotionDefaults {
    
    public static final W.c_2 DEFAULT_SPEC;
    
    static {
        
        LabelContent2 label = LabelContent2.crossLabel;
        
        DEFAULT_SPEC = new W.c_2(-1903227319, label, false);
    }
}
