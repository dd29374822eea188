/*
 * Streams readings of the default sensor of type 9 into a producer channel as Vector3d values
 * divided by standard gravity, with x and y remapped to the display rotation. The listener is
 * registered on each call, sends without suspending, and is unregistered when the channel closes.
 */
package app.core

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.view.View

class AccelerometerFlowCollector(private val view: View) {
    suspend operator fun invoke(scope: ProducerChannel<Vector3d>) {
        val sensorManager = view.getContext().getSystemService("sensor") as SensorManager
        val defaultSensor = sensorManager.getDefaultSensor(9)
        val listener = object : SensorEventListener {
            public override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

            public override fun onSensorChanged(event: SensorEvent?) {
                val values = event?.values
                if (values != null) {
                    val f = values[0]
                    val f2 = values[1]
                    val f3 = values[2]
                    // A NaN or infinite value in any component drops the whole reading; the z NaN
                    // check sits in the nested if.
                    if (!f.isInfinite() && !f.isNaN() && !f2.isInfinite() && !f2.isNaN() && !f3.isInfinite()) {
                        if (!f3.isNaN()) {
                            val rotation = view.getDisplay()?.rotation
                            // Rotation 3 maps (x, y) to (y, -x), 2 to (-x, -y), 1 to (-y, x), and
                            // a null or other rotation keeps them; e.g. (1, 2) under rotation 1
                            // becomes (-2, 1).
                            val d =
                                if (rotation != null && rotation == 3) {
                                    OffsetPacking.pack(f2, -f)
                                } else if (rotation != null && rotation == 2) {
                                    OffsetPacking.pack(-f, -f2)
                                } else if (rotation != null && rotation == 1) {
                                    OffsetPacking.pack(-f2, f)
                                } else {
                                    OffsetPacking.pack(f, f2)
                                }
                            val vector = Vector3d(
                                PackedOffset.getX(d),
                                PackedOffset.getY(d),
                                f3
                            ).divide(9.80665f)
                            // If the channel is full or closed, trySend fails and the reading is
                            // dropped.
                            scope.trySend(vector)
                        }
                    }
                }
            }
        }
        sensorManager.registerListener(listener, defaultSensor, 3)
        ProducerHelpers.awaitClose(scope) {
            sensorManager.unregisterListener(listener)
        }
    }
}
