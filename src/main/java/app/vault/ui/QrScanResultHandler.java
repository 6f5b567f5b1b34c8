/*
 * Takes a scan as a name and a map of values. It stores the name, clears valueState, and fills
 * rawState and resultState from the map's QR entry, which is parsed with QrPayloadParser.
 */
package app.vault.ui;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.audit.InspectionLine;
import app.audit.InspectionResult;
import app.audit.QrPayloadParser;
import app.audit.RiskLevel;

public final class QrScanResultHandler implements Function2 {
	public final O.b0_2 nameState;
	public final O.b0_2 valueState;
	public final O.b0_2 rawState;
	public final O.b0_2 resultState;

	public QrScanResultHandler(androidx.compose.foundation.lazy.LazyItemScope scope, O.b0_2 mutableState, O.b0_2 mutableState2, O.b0_2 mutableState3, O.b0_2 mutableState4) {
		this.nameState = mutableState;
		this.valueState = mutableState2;
		this.rawState = mutableState3;
		this.resultState = mutableState4;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		String str = (String) obj;
		Map map = (Map) obj2;
		Intrinsics.checkNotNullParameter(str, "name");
		Intrinsics.checkNotNullParameter(map, "values");
		this.nameState.setValue(str);
		this.valueState.setValue("");
		// Only the entry keyed exactly QR is used; other map entries are ignored.
		String str2 = (String) map.get("QR");
		if (str2 == null) {
			this.rawState.setValue("");
			// With no QR entry, the result has type qr, a single qr_not_found line at
			// RiskLevel.Danger and a true flag, and rawState is empty.
			this.resultState.setValue(new InspectionResult("qr",
					S2.a.a0(new InspectionLine("qr_not_found", null, RiskLevel.Danger, 2)),
					true));
		} else {
			this.rawState.setValue(str2);
			Object parsed;
			try {
				parsed = QrPayloadParser.parseQrPayload(str2);
			} catch (Throwable th) {
				parsed = S2.a.I(th);
			}
			// A payload that fails to parse leaves no result
			this.resultState.setValue((InspectionResult) (!(parsed instanceof kotlin.Result.Failure) ? parsed : null));
		}
		return Unit.INSTANCE;
	}
}
