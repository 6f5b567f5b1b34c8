package app.ui.compose;

/** The activity a MainActivityHolder carries; callers use it only as a type. */
public interface ActivityHandle {
}
