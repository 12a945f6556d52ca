package model

/** Totals of one day of the month: [label] is the day ("01".."31"). */
class SpendingSummary(
    @JvmField val income: Double,
    @JvmField val expense: Double,
    @JvmField val balance: Double,
    @JvmField val label: String?,
)
