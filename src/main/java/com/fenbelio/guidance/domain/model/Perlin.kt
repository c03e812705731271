/*
 * noise adds four octaves of improvedNoise, doubling the frequency and halving the amplitude each
 * time. It divides the total by the summed amplitudes and shifts the result from [-1, 1] into [0,
 * 1]. improvedNoise hashes the integer lattice cell through the doubled permutation table and uses
 * grad to pick a gradient for each of the eight cube corners. It then blends the corner dot
 * products with fade-weighted lerp. The object holds only fixed tables, so the same point always
 * gives the same value.
 */
package com.fenbelio.guidance.domain.model

import kotlin.math.floor

/**
 * Perlin noise in the style of Processing's noise(): several octaves of improved gradient noise
 * (Ken Perlin, 2002), each with half the amplitude of the previous one, mapped to the range [0, 1].
 */
object Perlin {

    private const val OCTAVES = 4
    private const val FALLOFF = 0.5

    private val permutation = intArrayOf(
            151, 160, 137, 91, 90, 15, 131, 13, 201, 95, 96, 53, 194, 233, 7, 225, 140, 36, 103, 30, 69, 142,
            8, 99, 37, 240, 21, 10, 23, 190, 6, 148, 247, 120, 234, 75, 0, 26, 197, 62, 94, 252, 219, 203, 117,
            35, 11, 32, 57, 177, 33, 88, 237, 149, 56, 87, 174, 20, 125, 136, 171, 168, 68, 175, 74, 165, 71,
            134, 139, 48, 27, 166, 77, 146, 158, 231, 83, 111, 229, 122, 60, 211, 133, 230, 220, 105, 92, 41,
            55, 46, 245, 40, 244, 102, 143, 54, 65, 25, 63, 161, 1, 216, 80, 73, 209, 76, 132, 187, 208, 89,
            18, 169, 200, 196, 135, 130, 116, 188, 159, 86, 164, 100, 109, 198, 173, 186, 3, 64, 52, 217, 226,
            250, 124, 123, 5, 202, 38, 147, 118, 126, 255, 82, 85, 212, 207, 206, 59, 227, 47, 16, 58, 17, 182,
            189, 28, 42, 223, 183, 170, 213, 119, 248, 152, 2, 44, 154, 163, 70, 221, 153, 101, 155, 167, 43,
            172, 9, 129, 22, 39, 253, 19, 98, 108, 110, 79, 113, 224, 232, 178, 185, 112, 104, 218, 246, 97,
            228, 251, 34, 242, 193, 238, 210, 144, 12, 191, 179, 162, 241, 81, 51, 145, 235, 249, 14, 239,
            107, 49, 192, 214, 31, 181, 199, 106, 157, 184, 84, 204, 176, 115, 121, 50, 45, 127, 4, 150, 254,
            138, 236, 205, 93, 222, 114, 67, 29, 24, 72, 243, 141, 128, 195, 78, 66, 215, 61, 156, 180)

    /**
     * Doubling the table keeps lookups in range without another mask. a and b reach at most 255 +
     * 255, and p[a + 1] or p[aa + 1] can index up to 511.
     */
    private val p = IntArray(512) { permutation[it and 255] }

    fun noise(x: Double, y: Double, z: Double): Double {
        var sum = 0.0
        var amplitude = FALLOFF
        var totalAmplitude = 0.0
        var frequency = 1.0
        for (octave in 0 until OCTAVES) {
            sum += amplitude * improvedNoise(x * frequency, y * frequency, z * frequency)
            totalAmplitude += amplitude
            amplitude *= FALLOFF
            frequency *= 2.0
        }
        // The octave amplitudes are 0.5, 0.25, 0.125 and 0.0625, which add up to 0.9375. Dividing
        // by that total normalises the weighted sum, so a sum of 0 maps to 0.5. coerceIn clips any
        // value outside [0, 1].
        return ((sum / totalAmplitude + 1.0) / 2.0).coerceIn(0.0, 1.0)
    }

    /** Gradient noise in [-1, 1]. */
    private fun improvedNoise(x: Double, y: Double, z: Double): Double {
        val floorX = floor(x)
        val floorY = floor(y)
        val floorZ = floor(z)
        // Masking with 255 wraps the cell index, so the noise repeats every 256 units. Negative
        // cells wrap too: floor(-0.5) is -1, and -1 and 255 is 255.
        val cubeX = floorX.toInt() and 255
        val cubeY = floorY.toInt() and 255
        val cubeZ = floorZ.toInt() and 255
        val relX = x - floorX
        val relY = y - floorY
        val relZ = z - floorZ
        // fade is 6t^5 - 15t^4 + 10t^3. Its first and second derivatives are zero at 0 and 1, so
        // the blend stays smooth across cell borders.
        val u = fade(relX)
        val v = fade(relY)
        val w = fade(relZ)

        val a = p[cubeX] + cubeY
        val aa = p[a] + cubeZ
        val ab = p[a + 1] + cubeZ
        val b = p[cubeX + 1] + cubeY
        val ba = p[b] + cubeZ
        val bb = p[b + 1] + cubeZ

        return lerp(w,
                lerp(v,
                        lerp(u, grad(p[aa], relX, relY, relZ), grad(p[ba], relX - 1, relY, relZ)),
                        lerp(u, grad(p[ab], relX, relY - 1, relZ), grad(p[bb], relX - 1, relY - 1, relZ))),
                lerp(v,
                        lerp(u, grad(p[aa + 1], relX, relY, relZ - 1), grad(p[ba + 1], relX - 1, relY, relZ - 1)),
                        lerp(u, grad(p[ab + 1], relX, relY - 1, relZ - 1), grad(p[bb + 1], relX - 1, relY - 1, relZ - 1))))
    }

    private fun fade(t: Double) = t * t * t * (t * (t * 6 - 15) + 10)

    private fun lerp(t: Double, a: Double, b: Double) = a + t * (b - a)

    private fun grad(hash: Int, x: Double, y: Double, z: Double): Double {
        // The low four bits select one of twelve edge-direction gradients, with cases 12 to 15
        // repeating four of them, and bits 0 and 1 flip the signs. For h = 5, u is x and v is z;
        // bit 0 is set, so the result is -x + z.
        val h = hash and 15
        val u = if (h < 8) x else y
        val v = if (h < 4) y else if (h == 12 || h == 14) x else z
        return (if ((h and 1) == 0) u else -u) + (if ((h and 2) == 0) v else -v)
    }
}
