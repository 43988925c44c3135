/*
 * Stateless helpers live in a companion object: span replacement, null and sign checks, draining a
 * buffered channel into a flow collector, byte-size text, progression bounds, segment marker
 * checks, HTTP body rules, detector intent extras, offset binary search, view-tree lifecycle
 * tagging and an elapsed-time sum. The class itself only satisfies its interfaces: now reads the
 * wall clock and the callbacks are empty. No helper shares state with another, so they can be
 * called in any order.
 */
package app.buffer

import android.content.Intent
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.runtime.R
import bytes.SegmentList
import callbacks.FragmentCallbacks
import channels.BufferedSource
import concurrency.Segment
import concurrency.SegmentMarkers
import flow.FailedCollector
import kotlinx.coroutines.flow.FlowCollector
import release.Releasable
import time.Clock
import timing.Durations
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.concurrent.CancellationException
import kotlin.math.floor
import kotlin.math.pow

class CommonUtils : Releasable, Clock, FragmentCallbacks {


    /**
     * Wall-clock time, so the difference between two calls can be negative if the device clock is
     * changed.
     */
    override fun now(): Long = System.currentTimeMillis()

    companion object {
        /**
         * 设置排他 Span（先移除所有相同类型/范围/标志的 Span，再设置新的）
         */
        fun setExclusiveSpan(builder: SpannableStringBuilder, span: Any, start: Int, end: Int) {
            // 移除指定范围内相同类型的所有 Span，且标志为 EXCLUSIVE_EXCLUSIVE 的 Span
            val existingSpans = builder.getSpans(start, end, span::class.java)
            // getSpans returns every span of this class that overlaps the range. Only spans with
            // exactly this start, end and SPAN_EXCLUSIVE_EXCLUSIVE flag are removed, so
            // overlapping or differently flagged spans stay beside the new one.
            for (existingSpan in existingSpans) {
                val spanStart = builder.getSpanStart(existingSpan)
                val spanEnd = builder.getSpanEnd(existingSpan)
                val flags = builder.getSpanFlags(existingSpan)
                if (spanStart == start && spanEnd == end && flags == Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) {
                    builder.removeSpan(existingSpan)
                }
            }
            // 设置新的 Span
            builder.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // The key is checked first, so an entry with both null reports the key.
        fun requireNonNullEntry(key: Any?, value: Any?) {
            if (key == null) {
                throw NullPointerException("null key in entry: null=$value")
            }
            if (value == null) {
                throw NullPointerException("null value in entry: $key=null")
            }
        }

        fun requireNonNegative(value: Int, name: String?) {
            require(value >= 0) { "$name cannot be negative but was: $value" }
        }

        // A FailedCollector rethrows its stored error before anything is read, and the channel is
        // not cancelled. Otherwise each buffered element is emitted in order. With cancelOnFinish,
        // a failure cancels the channel with that exception if it is a CancellationException, or
        // else with a new one caused by it, and the original is rethrown. Normal completion
        // cancels with null.
        suspend fun <E> consumeEach(collector: FlowCollector<E>, channel: BufferedSource<E>, cancelOnFinish: Boolean) {
            if (collector is FailedCollector) {
                throw collector.error
            }
            // The flag stops the finally block from cancelling a second time after the catch block
            // already has.
            var failed = false
            try {
                val iterator = channel.buffer.ElementIterator()
                while (iterator.hasNext()) {
                    collector.emit(iterator.next())
                }
            } catch (e1: Throwable) {
                failed = true
                if (cancelOnFinish) {
                    channel.cancel(e1 as? CancellationException ?: CancellationException("Channel was consumed, consumer had failed").apply { initCause(e1) })
                }
                throw e1
            } finally {
                if (!failed && cancelOnFinish) {
                    channel.cancel(null)
                }
            }
        }

        // Spells a size out unit by unit in steps of 1024, up to TB. For example, 1536 divides
        // once to 1.5, so unitIndex is 1. The loop then takes floor(1536/1024) = 1 KB, leaves 512
        // and returns "1 KB 512 B". Values below 1024, including 0, return early, such as "500 B".
        fun formatBytes(bytes: Long): String {
            require(bytes >= 0) { "Bytes cannot be negative" }

            val units = arrayOf("B", "KB", "MB", "GB", "TB") // 单位列表
            var unitIndex = 0
            var remaining = bytes.toDouble()
            var value = remaining
            val df = DecimalFormat("#.##") // 保留两位小数

            // 逐级转换单位
            while (value >= 1024 && unitIndex < units.size - 1) {
                value /= 1024
                unitIndex++
            }

            // 小于 1 KB（如 500B）时直接返回
            if (unitIndex == 0) {
                return "${df.format(value)} ${units[unitIndex]}"
            }

            // 按单位逐级拆分
            val result = StringBuilder()
            // Zero parts are skipped, so 1024 gives "1 KB". The top part is not capped: 2^50 bytes
            // gives "1024 TB".
            for (i in unitIndex downTo 0) {
                val unit = 1024.0.pow(i) // 当前单位的基数（如 1 KB = 1024 B）
                val integerPart = floor(remaining / unit) // 整数部分

                if (integerPart > 0) {
                    // 添加整数部分的单位
                    result.append(df.format(integerPart))
                        .append(" ")
                        .append(units[i])
                        .append(" ")
                    // 从原始值中减去已使用的部分
                    remaining -= integerPart * unit
                }
            }

            // 移除末尾可能存在的空格
            return result.trim().toString()
        }

        // Finds the last value the progression reaches without computing end - start. For example,
        // start 0, end 10, step 3 gives endMod 1, startMod 0 and diff 1, so the result is 9. If
        // start is already at or past end in the step's direction, end is returned.
        fun getProgressionLastElement(start: Int, end: Int, step: Int): Int =
            when {
                step > 0 -> if (start >= end) end else {
                    // 先分别取非负余数再求差，避免 end - start 溢出
                    val endMod = (end % step).let { if (it < 0) it + step else it }
                    val startMod = (start % step).let { if (it < 0) it + step else it }
                    val diff = (endMod - startMod) % step
                    end - (if (diff < 0) diff + step else diff)
                }
                // Mirror case: start 10, end 0, step -3 gives divisor 3, startMod 1, endMod 0 and
                // diff 1, so the result is 0 + 1 = 1.
                step < 0 -> if (start <= end) end else {
                    val divisor = -step
                    val startMod = (start % divisor).let { if (it < 0) it + divisor else it }
                    val endMod = (end % divisor).let { if (it < 0) it + divisor else it }
                    val diff = (startMod - endMod) % divisor
                    end + (if (diff < 0) diff + divisor else diff)
                }
                else -> throw IllegalArgumentException("Step is zero.")
            }


        // The NO_SEGMENT marker raises IllegalStateException. Any other value that is not a
        // Segment fails the cast instead.
        fun asSegment(obj: Any?): Segment {
            if (obj === SegmentMarkers.NO_SEGMENT) throw IllegalStateException("Does not contain segment")
            obj as Segment
            return obj
        }


        fun isSegmentPlaceholder(obj: Any?): Boolean {
            return obj === SegmentMarkers.NO_SEGMENT
        }

        // Only the exact uppercase strings GET and HEAD return false; "get" returns true.
        fun requiresRequestBody(method: String):Boolean{
            return when(method){
                "GET","HEAD"-> false
                else -> true
            }

        }

        @JvmStatic
        fun putDetectorExtras(
            intent: Intent,
            threshold: Float?,
            consecutive: Int?,
            inferIntervalMs: Long?,
            cooldownMs: Long?,
            minHighProbMs: Long?,
            energyTransientReject: Boolean?,
        ) {
            // A null argument leaves its key untouched, so an extra already in the intent under
            // that key is kept.
            threshold?.let { intent.putExtra("threshold", it) }
            consecutive?.let { intent.putExtra("consecutive", it) }
            inferIntervalMs?.let { intent.putExtra("infer_interval_ms", it) }
            cooldownMs?.let { intent.putExtra("cooldown_ms", it) }
            minHighProbMs?.let { intent.putExtra("min_high_prob_ms", it) }
            energyTransientReject?.let { intent.putExtra("energy_transient_reject", it) }
        }


        // Searches offsets for index + 1 and returns the matching position, or the insertion point
        // low if there is none. For example, with offsets [3, 7, 10], index 6 looks for 7 and
        // returns 1, and index 7 looks for 8 and returns 2.
        fun binarySearchIndex(segmentList: SegmentList, index: Int): Int {
            val segments = segmentList.segments
            val offsets = segmentList.offsets
            val value =  index+1
                 var low = 0
                var high = segments.size - 1
        
                while (low <= high) {
                    // Unsigned division keeps the midpoint correct even if low + high overflows
                    // Int.
                    val mid = Integer.divideUnsigned(low + high, 2)
                    val midVal = offsets[mid]
        
                    when {
                        midVal < value -> low = mid + 1
                        midVal > value -> high = mid - 1
                        else -> return mid // 找到时直接返回当前索引
                    }
                }
        
                // 未找到时返回插入点
                return  low
            }
       

        // Passing null stores null under the tag, which clears any owner set before.
        fun setViewTreeLifecycleOwner(view: View, lifecycleOwner: LifecycleOwner?) {
            view.setTag(R.id.view_tree_lifecycle_owner, lifecycleOwner)
        }

        // Masking keeps the low 32 bits of t2 - t0, so the difference is read as unsigned: -1
        // becomes 4294967295 before Durations.convertUnits scales it and t1 is added.
        fun addElapsedNanos(t1: Long,t2: Long,t0: Long,shift: Int): Long = t1 + Durations.convertUnits((t2 - t0) and 0xffffffffL,
            1000000L, shift, RoundingMode.DOWN)


    }
    override fun onAnimationStart() {}

    override fun onAttachFragment(fragment: Fragment?){}

    override fun onRelease() {

    }

}
