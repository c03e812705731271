package com.fenbelio.dashboard.domain.model

/**
 * Data class with mutable parts: setRe and setIm change hashCode, so never mutate a value used as
 * a set entry or map key.
 */
data class Complex(private var re: Double, private var im: Double) {

    companion object {
        fun with(real: Double, imag: Double): Complex = Complex(real, imag)

        /**
         * The result array is reused only when its size matches, otherwise a new array is
         * returned, so always use the return value. Passing the input as result works because each
         * slot is read before it is written.
         */
        @JvmOverloads
        fun conjugate(array: Array<Complex>, result: Array<Complex>? = null): Array<Complex> {
            val conjugated =
                if (result == null || result.size != array.size) arrayOfNulls<Complex>(array.size) as Array<Complex>
                else result
            for (i in array.indices) conjugated[i] = array[i].conjugate()
            return conjugated
        }

        @JvmOverloads
        fun multiply(a: Array<Complex>, b: Array<Complex>, result: Array<Complex>? = null): Array<Complex> {
            // Checked before any result slot is written.
            if (a.size != b.size) throw IllegalArgumentException("The length of both arrays must be the same")
            val product = if (result == null || result.size != a.size) arrayOfNulls<Complex>(a.size) as Array<Complex> else result
            for (i in a.indices) product[i] = a[i] * b[i]
            return product
        }

        @JvmOverloads
        fun times(
            array: Array<Complex>,
            constant: Double,
            result: Array<Complex>? = null
        ): Array<Complex> {
            val product = if (result == null || result.size != array.size) arrayOfNulls<Complex>(array.size) as Array<Complex> else result
            for (i in array.indices) product[i] = array[i] * constant
            return product
        }

        /**
         * Same reuse rule as conjugate, but result has no default and must be passed, even as
         * null.
         */
        fun re(array: Array<Complex>, result: DoubleArray?): DoubleArray {
            val reals = if (result == null || result.size != array.size) DoubleArray(array.size) else result
            for (i in array.indices) reals[i] = array[i].re()
            return reals
        }

        /**
         * Imaginary parts are zero, e.g. [1f, 2f] becomes [1.0, 2.0].
         */
        fun toComplexArray(array: Array<Float>): Array<Complex> {
            val result = arrayOfNulls<Complex>(array.size)
            for (i in array.indices) result[i] = with(array[i].toDouble(), 0.0)
            return result as Array<Complex>
        }
    }

    fun setRe(re: Double) {
        this.re = re
    }

    fun setIm(im: Double) {
        this.im = im
    }

    /**
     * Returns a string representation of this [Complex] number.
     */
    override fun toString() = when {
        // -0.0 == 0.0 here, so a zero imaginary part of either sign prints only the real part, and
        // 0+0i prints "0.0".
        im == 0.0 -> "" + re
        re == 0.0 -> im.toString() + "i"
        im < 0 -> re.toString() + " - " + (-im) + "i"
        else -> re.toString() + " + " + im + "i"
    }

    /**
     * Calculates the absolute value (magnitude) of this [Complex] number.
     * Uses the `hypot()` method instead of `sqrt(A² + B²)` for better accuracy,
     * handling of overflows and underflows.
     */
    fun abs() = Math.hypot(re, im)

    /**
     * Calculates the phase angle in radians. The angle is between -PI and +PI
     */
    fun phase() = Math.atan2(im, re)

    /**
     * Adds the value of this complex number with complex [b]
     */
    infix operator fun plus(b: Complex) =
        Complex(this.re + b.re, this.im + b.im)

    /**
     * Subtracts the value of this complex number with complex [b]
     */
    operator infix fun minus(b: Complex) =
        Complex(this.re - b.re, this.im - b.im)

    /**
     * Multiplies the value of this complex with complex [b]
     */
    operator infix fun times(b: Complex) =
        Complex(this.re * b.re - this.im * b.im, this.re * b.im + this.im * b.re)

    /**
     * Multiplies the value of this complex by a constant [alpha].
     */
    operator infix fun times(alpha: Double) =
        Complex(re * alpha, alpha * im)

    /**
     * Calculates the complex conjugate of this complex number.
     */
    fun conjugate() = Complex(re, -im)

    /**
     * Calculates the reciprocal (multiplicative inverse) of this complex number.
     * The returned number is such that `reciprocal() * this == 1`.
     */
    fun reciprocal(): Complex {
        // This is |z|², e.g. 3+4i gives 25 and a reciprocal of 0.12 - 0.16i. A zero value gives
        // NaN parts.
        val denominator = (re * re) + (im * im)
        return Complex(re / denominator, -im / denominator)
    }

    /**
     * Returns the real component (A) of this complex number.
     */
    fun re() = this.re

    /**
     * Returns the imaginary component (B) of this complex number.
     */
    fun im() = this.im

    /**
     * Divides this complex number by the supplied [denominator].
     */
    infix fun divides(denominator: Complex) =
        this * denominator.reciprocal()

    /**
     * Calculates `e^(this)`.
     */
    fun exp(): Complex {
        // e^(a+ib) = e^a·(cos b + i·sin b), so exp(iπ) is about -1.
        val r = Math.exp(re)
        return Complex(r * Math.cos(im), r * Math.sin(im))
    }

    /**
     * Calculates the sine of this complex number.
     */
    fun sin() =
        Complex(Math.sin(re) * Math.cosh(im), Math.cos(re) * Math.sinh(im))

    /**
     * Calculates the cosine of this complex number.
     */
    fun cos() =
        Complex(Math.cos(re) * Math.cosh(im), -Math.sin(re) * Math.sinh(im))

    /**
     * Calculates the tangent of this complex number.
     */
    fun tan(): Complex {
        val sin = sin()
        val cos = cos()
        // If cos is exactly zero, the reciprocal makes both parts NaN.
        return sin divides cos
    }

    override fun equals(other: Any?): Boolean {
        if (this===other) return true
        if (other !is Complex) return false
        // compareTo makes NaN equal to NaN and 0.0 differ from -0.0, matching the bit-based hash.
        return re.compareTo(other.re) == 0 &&
                im.compareTo(other.im) == 0
    }

    override fun hashCode(): Int {
        val firstCode = re.toBits().hashCode()
        val secondCode = im.toBits().hashCode()
        return 31 * firstCode + secondCode    // Maybe not optimal, but it should work
    }
}
