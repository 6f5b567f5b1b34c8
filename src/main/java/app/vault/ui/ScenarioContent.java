/*
 * Supplies the content of a reset button as a two-argument function of a composer and change
 * flags. On each run it obtains a ResetFormAction over the three state holders. It reuses the
 * object returned by $composer.K() unless f reports the scenario holder or K returns O.l_2.a, and
 * passes that action with a label content lambda to L.j1_2.g. Kind 0 builds the action with 8 and
 * labels it through SecuritySetupContent; every other kind uses 10 and ButtonLabelContent.
 */
package app.vault.ui;

public final class ScenarioContent implements P2.e_2 {
    // Selects which reset action and button label this instance renders.
    public final int kind;
    public final O.b0_2 scenario;
    public final O.b0_2 firstStep;
    public final O.b0_2 secondStep;
    public final AppStrings resources;

    public ScenarioContent(int kind, O.b0_2 mutableState, O.b0_2 mutableState2, O.b0_2 mutableState3, AppStrings appStrings) {
        this.kind = kind;
        this.scenario = mutableState;
        this.firstStep = mutableState2;
        this.secondStep = mutableState3;
        this.resources = appStrings;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                O.p_2 $composer = (O.p_2) obj;
                // P() is called instead of rendering only when the low two flag bits equal 2 and
                // B() is true; flags of 3 or 0 always render.
                if ((((Number) obj2).intValue() & 3) == 2 && $composer.B()) {
                    $composer.P();
                } else {
                    $composer.V(2121201463);
                    O.b0_2 scenarioState = this.scenario;
                    // Only the scenario holder is checked, so replacing firstStep or secondStep
                    // alone keeps the action that was built with the earlier holders.
                    boolean changed = $composer.f(scenarioState);
                    Object remembered = $composer.K();
                    if (changed || remembered == O.l_2.a) {
                        remembered = new ResetFormAction(scenarioState, this.firstStep, this.secondStep, 8);
                        $composer.e0(remembered);
                    }
                    P2.a action = (P2.a) remembered;
                    $composer.p(false);
                    L.j1_2.g(action, null, false, null, null, null, null, null, null,
                            W.h_2.b(-755271891, new SecuritySetupContent(this.resources, 2), $composer), $composer, 805306368, 510);
                }
                return B2.q_2.a;
            }
            default: {
                O.p_2 $composer = (O.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && $composer.B()) {
                    $composer.P();
                } else {
                    $composer.V(180805741);
                    O.b0_2 scenarioState = this.scenario;
                    boolean changed = $composer.f(scenarioState);
                    Object remembered = $composer.K();
                    if (changed || remembered == O.l_2.a) {
                        // The final argument 10, against 8 in kind 0, is the only difference
                        // between the two actions.
                        remembered = new ResetFormAction(scenarioState, this.firstStep, this.secondStep, 10);
                        $composer.e0(remembered);
                    }
                    P2.a action = (P2.a) remembered;
                    $composer.p(false);
                    L.j1_2.g(action, null, false, null, null, null, null, null, null,
                            W.h_2.b(1758507390, new ButtonLabelContent(this.resources, 2), $composer), $composer, 805306368, 510);
                }
                return B2.q_2.a;
            }
        }
    }
}
