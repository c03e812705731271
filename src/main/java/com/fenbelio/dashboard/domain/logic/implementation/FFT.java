package com.fenbelio.dashboard.domain.logic.implementation;

import com.fenbelio.dashboard.domain.model.Complex;

/*
* Radix-2 fast Fourier transform and the linear convolution built on it.
*/
public class FFT {

    private FFT() {
    }

    /*
    * Linear convolution of x and y, 2N values long for inputs of N values:
    * both are zero-padded to a power of two of at least 2N, multiplied in the
    * frequency domain and transformed back.
    */
    public static Complex[] convolve(Complex[] x, Complex[] y) {
        int n = Math.max(x.length, y.length);
        int size = 1;
        while (size < 2 * n) {
            size *= 2;
        }

        Complex[] a = zeroPadded(x, size);
        Complex[] b = zeroPadded(y, size);

        Complex[] fa = fft(a);
        Complex[] fb = fft(b);
        Complex[] product = new Complex[size];
        for (int i = 0; i < size; i++) {
            product[i] = fa[i].times(fb[i]);
        }

        Complex[] convolution = ifft(product);
        Complex[] result = new Complex[2 * n];
        System.arraycopy(convolution, 0, result, 0, result.length);
        return result;
    }

    /*
    * Discrete Fourier transform; the length must be a power of two.
    */
    public static Complex[] fft(Complex[] x) {
        int n = x.length;
        if (n == 1) {
            return new Complex[]{x[0]};
        }
        if (n % 2 != 0) {
            throw new IllegalArgumentException("The length must be a power of two");
        }

        Complex[] even = new Complex[n / 2];
        Complex[] odd = new Complex[n / 2];
        for (int k = 0; k < n / 2; k++) {
            even[k] = x[2 * k];
            odd[k] = x[2 * k + 1];
        }
        Complex[] evenTransform = fft(even);
        Complex[] oddTransform = fft(odd);

        Complex[] y = new Complex[n];
        for (int k = 0; k < n / 2; k++) {
            double angle = -2 * k * Math.PI / n;
            Complex twiddled = Complex.Companion.with(Math.cos(angle), Math.sin(angle)).times(oddTransform[k]);
            y[k] = evenTransform[k].plus(twiddled);
            y[k + n / 2] = evenTransform[k].minus(twiddled);
        }
        return y;
    }

    /*
    * Inverse discrete Fourier transform; the length must be a power of two.
    */
    public static Complex[] ifft(Complex[] x) {
        int n = x.length;
        Complex[] conjugated = new Complex[n];
        for (int i = 0; i < n; i++) {
            conjugated[i] = x[i].conjugate();
        }

        Complex[] y = fft(conjugated);
        for (int i = 0; i < n; i++) {
            y[i] = y[i].conjugate().times(1.0 / n);
        }
        return y;
    }

    private static Complex[] zeroPadded(Complex[] x, int size) {
        Complex[] padded = new Complex[size];
        for (int i = 0; i < size; i++) {
            padded[i] = i < x.length ? x[i] : Complex.Companion.with(0.0, 0.0);
        }
        return padded;
    }
}
