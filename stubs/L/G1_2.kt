// Stands in for androidx.compose.material3.SliderDefaults under its minified name (a_2 = the object,
// d = its default colours for a colour scheme); hands on to the real defaults.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package L

import androidx.compose.material3.SliderDefaults

object G1_2 {
    @JvmField
    val a_2: G1_2 = this

    @JvmStatic
    fun d(scheme: N_2): z1_2 = with(SliderDefaults) { scheme.scheme.defaultSliderColors }.let {
        z1_2(
            it.thumbColor.value.toLong(), it.activeTrackColor.value.toLong(), it.activeTickColor.value.toLong(),
            it.inactiveTrackColor.value.toLong(), it.inactiveTickColor.value.toLong(), it.disabledThumbColor.value.toLong(),
            it.disabledActiveTrackColor.value.toLong(), it.disabledActiveTickColor.value.toLong(),
            it.disabledInactiveTrackColor.value.toLong(), it.disabledInactiveTickColor.value.toLong(),
        )
    }
}
