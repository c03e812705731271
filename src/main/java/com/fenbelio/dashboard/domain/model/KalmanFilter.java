package com.fenbelio.dashboard.domain.model;

/*
* Simple Kalman filter
*/
public class KalmanFilter {

    private float R; // Noise power
    private float Q; // Noise power
    private float x = 0.0F; // Sample value
    private float cov; // Covariance

    /**
     * processNoise becomes R, which is added to the prediction. accelerometerNoise becomes Q,
     * which is used in the gain and as the starting covariance.
     */
    private KalmanFilter(float processNoise, float accelerometerNoise) {
        this.R = processNoise;
        this.Q = accelerometerNoise;
    }

    /*
    * Kalman Filter.
    *
    * New static instances can be created for each input source, e.g. create a new
    * instance for each accelerometer axis.
    *
    */
    public static KalmanFilter kalmanFilter(float processNoise, float accelerometerNoise) {
        return new KalmanFilter(processNoise, accelerometerNoise);
    }

    public float filter(float sample) {

        // A zero estimate means no sample has been seen yet
        if(x == 0.0F)
        {
            x = sample;
            cov = Q;
        } else {

            float gain;
            float bias;
            float predX;

            // Initial estimate, x
            bias = x;
            // Error covariance
            predX = cov + R; // Prediction
            // Kalman gain
            gain = 1.0F / (Q + predX) * predX; // Kalman gain

            // Updated estimate based on measured value
            x = bias + gain * (sample - bias); // Correction

            // Updated error covariance
            cov = predX - gain * predX;
        }

        // x = Filtered Measurement value or an updated estimate.
        return x;
    }
}
