// Stand-in for media3's Util.scaleLargeValue (timing.Durations): value * multiplier / divisor
// without overflow, rounded as asked; media3 is not served.
package timing

import java.math.BigDecimal
import java.math.RoundingMode

object Durations {
    @JvmStatic
    fun convertUnits(value: Long, multiplier: Long, divisor: Int, roundingMode: RoundingMode): Long =
        BigDecimal.valueOf(value).multiply(BigDecimal.valueOf(multiplier))
            .divide(BigDecimal.valueOf(divisor.toLong()), 0, roundingMode).toLong()
}
