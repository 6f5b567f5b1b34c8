/*
 * Collects tracker readings from text states and sends them with account details in one call. Six
 * fixed trackers, each paired with a unit, are parsed as numbers into TrackerValue entries,
 * followed by an optional custom entry. The collected values go into a JournalWorkspace with
 * account name, email and mood. uploader.h then receives the endpoint, that workspace, an
 * organization built from username, password and remember-me, and a new DefaultValueFactory. All
 * states are read when b() runs, so the upload reflects their values at that moment.
 */
package app.vault.ui;

import app.vault.DefaultValueFactory;

import java.util.Iterator;

import app.vault2.JournalWorkspace;
import app.vault2.TrackerValue;
import kotlin.jvm.internal.Intrinsics;

public final class HealthSyncAction implements P2.a {
    public final P2.g_2 uploader;
    public final O.b0_2 sleepHours;
    public final O.b0_2 waterLiters;
    public final O.b0_2 stepsCount;
    public final O.b0_2 weightKg;
    public final O.b0_2 screenTimeHours;
    public final O.b0_2 caffeineMg;
    public final O.b0_2 customValue;
    public final O.b0_2 customLabel;
    public final O.b0_2 customUnit;
    public final O.b0_2 endpoint;
    public final O.b0_2 accountName;
    public final O.b0_2 accountEmail;
    public final O.b0_2 mood;
    public final O.b0_2 username;
    public final O.b0_2 password;
    public final O.b0_2 rememberMe;

    public HealthSyncAction(P2.g_2 function4, O.b0_2 mutableState, O.b0_2 mutableState2, O.b0_2 mutableState3, O.b0_2 mutableState4, O.b0_2 mutableState5, O.b0_2 mutableState6, O.b0_2 mutableState7, O.b0_2 mutableState8, O.b0_2 mutableState9, O.b0_2 mutableState10, O.b0_2 mutableState11, O.b0_2 mutableState12, O.b0_2 mutableState13, O.b0_2 mutableState14, O.b0_2 mutableState15, O.b0_2 mutableState16) {
        this.uploader = function4;
        this.sleepHours = mutableState;
        this.waterLiters = mutableState2;
        this.stepsCount = mutableState3;
        this.weightKg = mutableState4;
        this.screenTimeHours = mutableState5;
        this.caffeineMg = mutableState6;
        this.customValue = mutableState7;
        this.customLabel = mutableState8;
        this.customUnit = mutableState9;
        this.endpoint = mutableState10;
        this.accountName = mutableState11;
        this.accountEmail = mutableState12;
        this.mood = mutableState13;
        this.username = mutableState14;
        this.password = mutableState15;
        this.rememberMe = mutableState16;
    }

    @Override
    public final Object b() {
        D2.c_2 values = S2.a.J();
        // Each element maps a tracker key to a pair of its current text and a fixed unit, e.g.
        // sleep maps to (sleepHours text, "h"). Entries are added to values in this array order.
        Iterator it = C2.q_2.z0(new B2.h_2[]{new B2.h_2("sleep", new B2.h_2((String) this.sleepHours.getValue(), "h")), new B2.h_2("water", new B2.h_2((String) this.waterLiters.getValue(), "l")), new B2.h_2("steps", new B2.h_2((String) this.stepsCount.getValue(), "steps")), new B2.h_2("weight", new B2.h_2((String) this.weightKg.getValue(), "kg")), new B2.h_2("screen_time", new B2.h_2((String) this.screenTimeHours.getValue(), "h")), new B2.h_2("caffeine", new B2.h_2((String) this.caffeineMg.getValue(), "mg"))}).iterator();
        while (it.hasNext()) {
            B2.h_2 pair = (B2.h_2) it.next();
            String str = (String) pair.E;
            B2.h_2 pair2 = (B2.h_2) pair.F;
            String text = (String) pair2.E;
            Intrinsics.checkNotNullParameter(text, "<this>");
            // Entries that are not valid numbers are skipped
            Number number = null;
            try {
                // Double.parseDouble runs only when Y2.p_2.x0 returns true for the text, and a
                // NumberFormatException leaves number null. So "7.5" adds 7.5, while "abc" adds
                // nothing.
                if (Y2.p_2.x0(text)) {
                    number = Double.parseDouble(text);
                }
            } catch (NumberFormatException unused) {
            }
            if (number != null) {
                // The unit comes from the pair, so a parsed steps reading is stored with unit
                // "steps".
                values.add(new TrackerValue(str, number.doubleValue(), (String) pair2.F, null));
            }
        }
        // The custom entry follows the same parse rule as the six trackers; its label and unit
        // never decide whether it is added.
        String value = (String) this.customValue.getValue();
        Intrinsics.checkNotNullParameter(value, "<this>");
        Number customNumber = null;
        try {
            if (Y2.p_2.x0(value)) {
                customNumber = Double.parseDouble(value);
            }
        } catch (NumberFormatException unused) {
        }
        if (customNumber != null) {
            String str2 = (String) this.customLabel.getValue();
            // A label for which Y2.j_2.R0 returns true is replaced by "custom"; the unit is passed
            // as it stands.
            if (Y2.j_2.R0(str2)) {
                str2 = "custom";
            }
            values.add(new TrackerValue(str2, customNumber.doubleValue(), (String) this.customUnit.getValue(), null));
        }
        // The casts require mood to hold a Number and rememberMe a Boolean. S2.a.s receives the
        // collected values, and PrivateKeyEncoder.buildOrganization is called with 0 as its first
        // argument.
        this.uploader.h((String) this.endpoint.getValue(), new JournalWorkspace((String) this.accountName.getValue(), (String) this.accountEmail.getValue(), ((Number) this.mood.getValue()).intValue(), S2.a.s(values), ""), PrivateKeyEncoder.buildOrganization(0, (String) this.username.getValue(), (String) this.password.getValue(), (Boolean) this.rememberMe.getValue()), new DefaultValueFactory(0));
        return B2.q_2.a;
    }
}
