package com.fenbelio.dashboard.domain.model;

import Jama.Matrix;

/*
* Kalman filter on a 3-state model: an oscillator (displacement and its
* derivative) sampled every dt, and its frequency as third state.
*/
public class KalmanFilterMatrix {

    private Matrix F; // State transition
    private Matrix H; // Observation
    private Matrix Q; // Process noise covariance
    private Matrix R; // Measurement noise covariance
    private Matrix x; // State estimate
    private Matrix P; // Error covariance

    private KalmanFilterMatrix(float initialFrequency, float dt, float measurementNoise,
                               float observationGain, float frequencyNoise, float initialCovariance) {
        double omegaSquared = Math.pow(2 * Math.PI * initialFrequency, 2.0);
        this.F = new Matrix(new double[][]{
                {1.0, dt, 0.0},
                {-omegaSquared * dt, 1.0, 0.0},
                {0.0, 0.0, 1.0}});
        this.H = new Matrix(new double[][]{{observationGain, 0.0, 1.0}});
        this.Q = new Matrix(new double[][]{
                {1.0, 0.0, 0.0},
                {0.0, omegaSquared, 0.0},
                {0.0, 0.0, frequencyNoise * frequencyNoise}});
        this.R = Matrix.identity(1, 1).times(measurementNoise * measurementNoise);
        this.x = new Matrix(new double[][]{{0.0}, {0.0}, {initialFrequency}});
        this.P = Matrix.identity(3, 3).times(initialCovariance);
    }

    /*
    * Kalman Filter.
    *
    * initialFrequency seeds the frequency state, dt is the sampling period,
    * measurementNoise the standard deviation of a measurement, observationGain
    * the weight of the displacement in a measurement, frequencyNoise the
    * standard deviation of the frequency drift and initialCovariance the
    * initial error covariance of every state.
    */
    public static KalmanFilterMatrix kalmanFilter(float initialFrequency, float dt, float measurementNoise,
                                                  float observationGain, float frequencyNoise,
                                                  float initialCovariance) {
        return new KalmanFilterMatrix(initialFrequency, dt, measurementNoise, observationGain,
                frequencyNoise, initialCovariance);
    }

    public void predict() {
        x = F.times(x);
        P = F.times(P).times(F.transpose()).plus(Q);
    }

    public void correct(Matrix z) {
        Matrix innovation = z.minus(H.times(x));
        Matrix innovationCovariance = H.times(P).times(H.transpose()).plus(R);
        Matrix gain = P.times(H.transpose()).times(innovationCovariance.inverse());

        x = x.plus(gain.times(innovation));
        P = Matrix.identity(P.getRowDimension(), P.getColumnDimension()).minus(gain.times(H)).times(P);
    }

    public void setF(Matrix F) {
        this.F = F;
    }

    public void setH(Matrix H) {
        this.H = H;
    }

    public void setQ(Matrix Q) {
        this.Q = Q;
    }

    public void setR(Matrix R) {
        this.R = R;
    }

    public Matrix getX() {
        return x;
    }
}
