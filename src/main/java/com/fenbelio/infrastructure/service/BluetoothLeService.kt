/*
 * Runs Bluetooth LE work for up to two strain-gauge sensors and one optional heart rate monitor,
 * driven by requests that arrive on reactive subjects and answered by events pushed back onto the
 * same subjects. onCreate subscribes to the sensor subject and the HRM subject; each request is
 * routed to connect, disconnect, reconnect, reset or an initial reachability check. Incoming
 * breathing, heart rate and battery notifications from Neatle subscriptions are turned into domain
 * readings and published, while a separate raw GATT connection per sensor reads the battery level
 * and firmware version once and then disconnects. Per-sensor state lives in two-slot arrays
 * indexed by sensorNumber, and a Delayed per sensor drives the retry and no-data timers. The same
 * object also implements BluetoothScanner, publishing a growing list of matching devices while a
 * scan runs.
 */
package com.fenbelio.infrastructure.service

import android.annotation.TargetApi
import android.app.Service
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.os.ParcelUuid
import android.support.annotation.RequiresApi

import com.fenbelio.dashboard.domain.logic.implementation.Clock
import com.fenbelio.dashboard.domain.logic.interfaces.GetHeartRate
import com.fenbelio.dashboard.domain.logic.interfaces.GetStrainGaugeReading
import com.fenbelio.dashboard.domain.model.BluetoothServiceRequest
import com.fenbelio.dashboard.domain.model.HeartRate
import com.fenbelio.dashboard.domain.model.Sensor
import com.fenbelio.dashboard.domain.model.SensorEvent
import com.fenbelio.dashboard.domain.model.SensorStatus
import com.fenbelio.dashboard.domain.model.Sensors
import com.fenbelio.dashboard.domain.model.StrainGaugeReading
import com.fenbelio.infrastructure.executor.interfaces.Delayed
import com.fenbelio.infrastructure.util.isNullOrEmpty
import com.fenbelio.infrastructure.util.StringUtils
import com.fenbelio.settings.domain.logic.interfaces.BluetoothScanner
import com.fenbelio.settings.domain.logic.interfaces.GetBatteryLevel
import com.fenbelio.settings.domain.logic.interfaces.GetFirmwareVersion
import com.fenbelio.settings.domain.logic.interfaces.GetHRMAddress
import com.fenbelio.settings.domain.logic.interfaces.GetStrainGaugeSensorAddress
import com.fenbelio.settings.domain.model.Device

import dagger.android.AndroidInjection

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import java.util.UUID

import javax.inject.Inject
import javax.inject.Singleton

import si.inova.neatle.Neatle
import si.inova.neatle.Neatle.createUUID
import si.inova.neatle.Neatle.getDevice
import si.inova.neatle.monitor.Connection
import si.inova.neatle.monitor.ConnectionStateListener
import si.inova.neatle.operation.CharacteristicSubscription
import si.inova.neatle.operation.CharacteristicsChangedListener
import si.inova.neatle.operation.CommandResult

/**
 * Every per-sensor array below has exactly two slots indexed by Sensor.sensorNumber, so any sensor
 * whose number is not 0 or 1 fails with an ArrayIndexOutOfBoundsException.
 */
@TargetApi(21)
class BluetoothLeService @Inject constructor() : Service(), BluetoothScanner {

    /**
     * Lets components bound in the same process get this service instance directly from the
     * IBinder returned by onBind.
     */
    inner class LocalBinder : Binder() {
        fun getService(): BluetoothLeService {
            return this@BluetoothLeService
        }
    }

    /* Services variables */
    private var binder = LocalBinder()

    /* Dependency injection */
    @Inject
    lateinit var bluetoothManager: BluetoothManager

    @Inject
    lateinit var context: Context

    @Inject
    lateinit var clock: Clock

    @Inject
    lateinit var getBatteryLevel: GetBatteryLevel

    @Inject
    lateinit var getFirmwareVersion: GetFirmwareVersion

    @Inject
    lateinit var getStrainGaugeSensorAddress: GetStrainGaugeSensorAddress

    @Inject
    @Singleton
    lateinit var getStrainGaugeReading: GetStrainGaugeReading

    @Inject
    lateinit var getHRMAddress: GetHRMAddress

    @Inject
    lateinit var getHeartRate: GetHeartRate

    /**
     * The two injected Delayed instances become delayed[0] and delayed[1] in onCreate, so each
     * sensor's timers can be cancelled without touching the other sensor's.
     */
    @Inject
    lateinit var delayed1: Delayed

    @Inject
    lateinit var delayed2: Delayed

    /* Neatle variables */
    private var heartRateSubscriptions = arrayOfNulls<CharacteristicSubscription>(2)
    /**
     * A non-null entry whose isStarted is true makes connectSensor and initializeSensorConnection
     * skip that sensor; the heart rate slot 0 is shared by the dedicated HRM and by the heart rate
     * service read from the primary strain gauge.
     */
    private var breathingSubscriptions = arrayOfNulls<CharacteristicSubscription>(2)
    /**
     * Held so disconnectHRM can disconnect it and detach hrmConnectionStateListener.
     */
    private var hrmConnection : Connection? = null
    private var connections = arrayOfNulls<Connection>(2)
    /**
     * Raw GATT handles used only by BluetoothGattCallbackForSensor for the battery and firmware
     * reads; the callback closes the handle and nulls this slot when the link drops.
     */
    private var bluetoothGatt = arrayOfNulls<BluetoothGatt>(2)

    /* Delayed declarations */
    private var isFirstState = Array(2, {true})
    /**
     * Counts ReconnectRunnable attempts per sensor; resetDelayed puts it back to zero.
     */
    private var nbOfReconnectionAttempts = Array(2, {0})
    /**
     * Empty until onCreate fills it, so any delayed[...]?.execute before then does nothing.
     */
    private var delayed : Array<Delayed?> = arrayOfNulls(2)
    companion object {
        // With the limit at 5, ReconnectRunnable reconnects on runs where the count is 0 through
        // 4, reports failure when it reads 5, and then only cancels.
        private val MAX_RECONNECTION_ATTEMPTS = 5
        private val RECONNECTION_ATTEMPT_INTERVAL = 2000L

        // Explicit intent that targets this service class, for starting or binding it.
        fun getStartIntent(context: Context): Intent {
            return Intent(context, BluetoothLeService::class.java)
        }
    }

    /**
     * Zero means no primary packet since the last reset; notifyBreathingData uses that to decide
     * whether to subscribe to heart rate on the primary sensor. The value is also handed to
     * extractBreathingData with each new packet.
     */
    private var lastPacketTimestamp = 0L
    private var lastPacketTimestamp2 = 0L
    /**
     * Running sum and count behind the average heart rate; both are zeroed by reset for either
     * sensor.
     */
    private var heartRateCounter = 0
    private var totalHeartRate = 0
    /**
     * Set by every sensor disconnect so that the next primary breathing packet re-creates the
     * strain-gauge heart rate subscription.
     */
    private var hasBeenDisconnected = false
    /**
     * Replaced in onCreate by the subject from getStrainGaugeReading, which carries both incoming
     * requests and outgoing readings and states.
     */
    private var publishSubject : PublishSubject<SensorEvent> = PublishSubject.create<SensorEvent>()
    private var publishSubjectHRM : PublishSubject<Any> = PublishSubject.create<Any>()
    private var publishSubjectScan : PublishSubject<List<Device>> = PublishSubject.create<List<Device>>()
    /**
     * onCreate only subscribes while this is empty, and onDestroy clears it.
     */
    private var compositeDisposable = CompositeDisposable()
    /**
     * True means a reconnect loop may be scheduled; attemptToReconnectSensor sets it false so
     * repeated RECONNECT requests do not stack more loops until resetDelayed allows it again.
     */
    private var shouldAttemptToReconnectSensor = Array(2, {true})

    /**
     * Each breathing packet first calls resetDelayed, which cancels that sensor's pending timer; a
     * sensor that keeps sending data therefore never reaches the no-data or reconnect-loop
     * runnables. Empty packets reset the timer but publish nothing.
     */
    private var breathingListeners = arrayOf(
            object : CharacteristicsChangedListener {
                override fun onCharacteristicChanged(result: CommandResult) {
                    resetDelayed(Sensor.PRIMARY)
                    val data = result.value
                    if (data.isNotEmpty()) {
                        notifyBreathingData(com.fenbelio.dashboard.domain.model.Sensors
                                .extractBreathingData(data, clock, lastPacketTimestamp),
                                Sensor.PRIMARY)
                    }
                }
            },
            object : CharacteristicsChangedListener {
                override fun onCharacteristicChanged(result: CommandResult) {
                    resetDelayed(Sensor.SECONDARY)
                    val data = result.value
                    if (data.isNotEmpty()) {
                        notifyBreathingData(com.fenbelio.dashboard.domain.model.Sensors
                                .extractBreathingData(data, clock, lastPacketTimestamp2),
                                Sensor.SECONDARY)
                    }
                }
            }

    )

    /* Listeners */
    private var initConnectionStateListeners = arrayOf(
            object : ConnectionStateListener {
                // Used only during initializeSensorConnection; notifyInitSensorConnectionState
                // removes the listener once it has reported a result.
                override fun onConnectionStateChanged(connection: Connection?, newState: Int) {
                    notifyInitSensorConnectionState(connection!!, Sensor.PRIMARY)
                }
            },
            object : ConnectionStateListener {
                override fun onConnectionStateChanged(connection: Connection?, newState: Int) {
                    notifyInitSensorConnectionState(connection!!, Sensor.SECONDARY)
                }
            }
    )

    /**
     * Attached by connectSensor and removed by disconnectDevice and ReconnectRunnable, so state
     * changes only reach notifySensorConnectionState while the sensor is connected through this
     * service.
     */
    private var connectionStateListeners = arrayOf(
            object : ConnectionStateListener {
                override fun onConnectionStateChanged(connection: Connection?, newState: Int) {
                    notifySensorConnectionState(connection!!, Sensor.PRIMARY)
                }
            },
            object : ConnectionStateListener {
                override fun onConnectionStateChanged(connection: Connection?, newState: Int) {
                    notifySensorConnectionState(connection!!, Sensor.SECONDARY)
                }
            }
    )

    /**
     * Battery notifications carry the level as an unsigned byte at offset 0, for example a first
     * byte of 0x55 gives 85, which is stored for the matching sensor.
     */
    private var batteryLevelListeners = arrayOf(
            object : CharacteristicsChangedListener {
                override fun onCharacteristicChanged(result: CommandResult?) {
                    val level: Int = result!!.getIntValue(BluetoothGattCharacteristic
                            .FORMAT_UINT8, 0)
                    saveBatteryLevel(level, Sensor.PRIMARY.sensorNumber)
                }
            },
            object : CharacteristicsChangedListener {
                override fun onCharacteristicChanged(result: CommandResult?) {
                    val level: Int = result!!.getIntValue(BluetoothGattCharacteristic
                            .FORMAT_UINT8, 0)
                    saveBatteryLevel(level, Sensor.SECONDARY.sensorNumber)
                }
            }
    )

    /**
     * One callback per sensor, so each GATT event knows which bluetoothGatt slot and which stored
     * battery and firmware values it belongs to.
     */
    private var bluetoothGattCallbacks: Array<BluetoothGattCallbackForSensor>
            = arrayOf(BluetoothGattCallbackForSensor(Sensor.PRIMARY),
            BluetoothGattCallbackForSensor(Sensor.SECONDARY))

    /**
     * Serves both the dedicated HRM subscription and the one opened on the primary strain gauge,
     * so both feed the same running average.
     */
    private val heartRateListener = object : CharacteristicsChangedListener {
        override fun onCharacteristicChanged(result: CommandResult?) {
            notifyHeartRateData(com.fenbelio.dashboard.domain.model.Sensors
                    .extractHeartRateData(result!!))
        }
    }

    /**
     * Publishes the HRM's connected or disconnected status on the HRM subject.
     */
    private val hrmConnectionStateListener = object : ConnectionStateListener {
        override fun onConnectionStateChanged(thisconnection: Connection?, newState: Int) {
            if (thisconnection!!.isConnected) {
                notifyHRMconnected()
            } else {
                notifyHRMdisconnected()
            }
        }
    }

    /**
     * Callback for the pre-Lollipop scan API and for the fallback path when no LE scanner is
     * available; RSSI and scan record are ignored.
     */
    private val leScanCallback =
            BluetoothAdapter.LeScanCallback { device, rssi, scanRecord ->
              addDeviceToList(device)
            }

    /**
     * Remembered by startScanning so addDeviceToList can tell a strain-gauge scan from a heart
     * rate monitor scan.
     */
    private var uuids: Array<out UUID>? = null
    /**
     * Grows across scans and is never cleared here, so each published list also holds devices
     * found earlier.
     */
    private var devices : MutableSet<Device> = HashSet()

    /**
     * Rebuilt by each startScanning, and stopScanning stops only the most recently stored
     * callback.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    private var scanCallback: ScanCallback? = null

    override fun onBind(intent: Intent?): IBinder {
        return binder
    }

    /**
     * Tears down both sensors, cancels both timers and drops the request subscriptions so no
     * queued request reopens a connection afterwards.
     */
    override fun onDestroy() {
        disconnect()
        resetDelayed(Sensor.PRIMARY)
        resetDelayed(Sensor.SECONDARY)
        compositeDisposable.clear()
        super.onDestroy()
        stopSelf()
    }

    /**
     * Injection has to come first because every field below it is lateinit and read here.
     */
    override fun onCreate() {
        AndroidInjection.inject(this)
        super.onCreate()
        delayed = arrayOf(delayed1, delayed2)
        // The casts assume the injected use cases return PublishSubject instances; anything else
        // throws ClassCastException here.
        publishSubject = getStrainGaugeReading() as PublishSubject<SensorEvent>
        publishSubjectHRM = getHeartRate() as PublishSubject<Any>
        // Outgoing readings and states share this subject with the requests, so they reach the
        // filter as well; items that pass are cast to SensorEvent.BluetoothEvent and dispatched on
        // the request kind in the pair's first element, with the sensor in its second.
        if (compositeDisposable.size() == 0) {
            compositeDisposable.addAll(publishSubject.subscribeOn(Schedulers.io())
                    .filter(BluetoothLeServiceOnCreateClosure)
                    .map(BluetoothLeServiceOnCreateCastClosure)
                    .subscribe(object : Consumer<SensorEvent.BluetoothEvent> {
                        override fun accept(t: SensorEvent.BluetoothEvent?) {
                            when (t!!.bluetoothServiceRequest.first) {
                                BluetoothServiceRequest.INIT_CONNECTION -> {
                                    initializeSensorConnection(t.bluetoothServiceRequest.second)
                                }
                                BluetoothServiceRequest.CONNECT -> {
                                    connect(t.bluetoothServiceRequest.second)
                                }
                                BluetoothServiceRequest.DISCONNECT -> {
                                    disconnectDevice(t.bluetoothServiceRequest.second)
                                }
                                BluetoothServiceRequest.RECONNECT -> {
                                    attemptToReconnectSensor(t.bluetoothServiceRequest.second)
                                }
                                BluetoothServiceRequest.RESET -> {
                                    reset(t.bluetoothServiceRequest.second)
                                }
                                else -> {}
                            }
                        }
                    }, object : Consumer<Throwable> {
                        // Any error ends this subscription and disconnects both sensors; later
                        // requests on the subject are no longer handled.
                        override fun accept(t: Throwable?) {
                            disconnect()
                        }
                    }), publishSubjectHRM.subscribeOn(Schedulers.io())
                    .filter(BluetoothLeServiceOnCreateRequestClosure)
                    .subscribe(object : Consumer<Any> {
                        override fun accept(t: Any?) {
                            // Heart rate pairs and status values that this service publishes on
                            // the same subject equal neither request and are ignored here.
                            if (t == BluetoothServiceRequest.CONNECT_HRM) {
                                connectHRM()
                            } else if (t == BluetoothServiceRequest.DISCONNECT_HRM) {
                                disconnectHRM()
                            }
                        }
                    }, object : Consumer<Throwable> {
                        override fun accept(t: Throwable?) {
                            disconnectHRM()
                        }
                    })
            )
        }

    }

    /**
     * Checks whether a saved sensor can be reached, without building subscriptions or storing the
     * connection. It reports NO_SENSOR when no address is saved, and also when a started breathing
     * subscription already exists for that sensor.
     */
    private fun initializeSensorConnection(sensor: Sensor?) {
        val strainGaugeSensorAddress = getStrainGaugeSensorAddress.execute(sensor!!.sensorNumber)
        if (!strainGaugeSensorAddress.isNullOrEmpty() &&
                (breathingSubscriptions[sensor.sensorNumber] == null ||
                        !breathingSubscriptions[sensor.sensorNumber]!!.isStarted)) {
            // Arms the flag that makes notifyInitSensorConnectionState ignore the first
            // not-connected report.
            isFirstState[sensor.sensorNumber] = true
            val device = getDevice(strainGaugeSensorAddress)
            val connection = Neatle.getConnection(context, device)
            connection.addConnectionStateListener(initConnectionStateListeners[sensor.sensorNumber])
            // Connects only when the link is idle, so a connection already in progress or up is
            // reused and only gains the listener.
            if (!connection.isConnecting && !connection.isConnected) {
                connection.connect()
            }
        } else {
            publishSubject.onNext(SensorEvent.SensorState(Pair(SensorStatus.NO_SENSOR, sensor)))
        }
    }

    /**
     * Cancels any pending timer and clears the retry state before connecting, so a manual connect
     * also stops a running reconnect loop.
     */
    fun connect(sensor: Sensor) {
        resetDelayed(sensor)
        connectSensor(sensor)
    }

    /**
     * Cancels the pending timer, whatever it was (no-data check or reconnect loop), and re-enables
     * attemptToReconnectSensor for this sensor.
     */
    private fun resetDelayed(sensor: Sensor) {
        nbOfReconnectionAttempts[sensor.sensorNumber] = 0
        delayed[sensor.sensorNumber]?.cancel()
        shouldAttemptToReconnectSensor[sensor.sensorNumber] = true
    }

    /**
     * Builds the full link for one sensor: a Neatle connection with state and battery listeners, a
     * raw GATT connection for the one-shot battery and firmware read, and the breathing
     * subscription. An existing started breathing subscription makes this a no-op, and a missing
     * address reports NO_SENSOR and clears all slots.
     */
    private fun connectSensor(sensor: Sensor) {
        val strainGaugeSensorAddress = getStrainGaugeSensorAddress.execute(sensor.sensorNumber)
        if (!StringUtils.isNullOrEmpty(strainGaugeSensorAddress) &&
                (breathingSubscriptions[sensor.sensorNumber] == null ||
                        !breathingSubscriptions[sensor.sensorNumber]!!.isStarted)) {

            val device = getDevice(strainGaugeSensorAddress)
            if (device != null) {
                Neatle.createConnectionMonitor(context, device)
            }
            connections[sensor.sensorNumber] = configureSensorConnection(device,
                    connectionStateListeners[sensor.sensorNumber])
            connections[sensor.sensorNumber]?.addCharacteristicsChangedListener(
                    createUUID(Sensors.BATTERY_CHARACTERISTIC),
                    batteryLevelListeners[sensor.sensorNumber])
            // autoConnect is false, so the GATT link is attempted directly; the per-sensor
            // callback then drives discovery and the reads.
            bluetoothGatt[sensor.sensorNumber] =
                    device.connectGatt(context, false, bluetoothGattCallbacks[sensor.sensorNumber])
            bluetoothGatt[sensor.sensorNumber]?.connect()
            breathingSubscriptions[sensor.sensorNumber] =
                    configureService(device, Neatle.createUUID(Sensors.BREATHING_SERVICE),
                            Neatle.createUUID(Sensors.BREATHING_CHARACTERISTIC),
                            breathingListeners[sensor.sensorNumber])
        } else {
            // A saved address with a started subscription lands in this branch too, but only the
            // empty-address case changes state.
            if (StringUtils.isNullOrEmpty(strainGaugeSensorAddress)) {
                notifyNoSensor(sensor)
                breathingSubscriptions[sensor.sensorNumber] = null
                heartRateSubscriptions[sensor.sensorNumber] = null
                connections[sensor.sensorNumber] = null
            }

        }
    }

    /**
     * Connects only when idle, then attaches the listener, so a link that is already connecting or
     * connected is reused.
     */
    private fun configureSensorConnection(device: BluetoothDevice,
                                           connectionStateListener: ConnectionStateListener)
            : Connection {
        val connection = Neatle.getConnection(context, device)
        if (!connection!!.isConnecting && !connection.isConnected) {
            connection.connect()
        }
        connection.addConnectionStateListener(connectionStateListener)
        return connection
    }

    /**
     * Creates and starts a notification subscription; an IllegalStateException from start is
     * swallowed, so the subscription is still returned and stored, and its isStarted value decides
     * whether connectSensor may retry.
     */
    private fun configureService(device: BluetoothDevice, service: UUID, characteristic: UUID,
                                 listener: CharacteristicsChangedListener?): CharacteristicSubscription {
        val subscription = Neatle.createSubscription(context, device, service, characteristic)
        subscription.setOnCharacteristicsChangedListener(listener)
        try {
            subscription.start()
        } catch (e: IllegalStateException) {
        }
        return subscription
    }

    /**
     * Stops the subscriptions, then closes the GATT handle and the Neatle connection, detaching
     * this sensor's listeners before nulling the slots, so no callback for the old link reaches
     * this service. It always ends by publishing SENSOR_DISCONNECTED, which also sets
     * hasBeenDisconnected.
     */
    private fun disconnectDevice(sensor: Sensor) {
        breathingSubscriptions[sensor.sensorNumber]?.stop()
        breathingSubscriptions[sensor.sensorNumber] = null
        heartRateSubscriptions[sensor.sensorNumber]?.stop()
        bluetoothGatt[sensor.sensorNumber]?.disconnect()
        bluetoothGatt[sensor.sensorNumber]?.close()
        bluetoothGatt[sensor.sensorNumber] = null
        connections[sensor.sensorNumber]?.disconnect()
        connections[sensor.sensorNumber]?.removeConnectionStateListener(
                connectionStateListeners[sensor.sensorNumber])
        connections[sensor.sensorNumber]?.removeCharacteristicsChangedListener(
                createUUID(Sensors.BATTERY_CHARACTERISTIC),
                batteryLevelListeners[sensor.sensorNumber])
        connections[sensor.sensorNumber] = null
        notifySensorDisconnected(sensor)
    }

    private fun disconnect() {
        disconnectDevice(Sensor.PRIMARY)
        disconnectDevice(Sensor.SECONDARY)
    }

    /**
     * Does nothing when no HRM address is saved; otherwise connects, subscribes to the heart rate
     * characteristic into slot 0 and registers the status listener.
     */
    private fun connectHRM() {
        val HRMAddress = getHRMAddress.execute()
        if (!HRMAddress.isNullOrEmpty()) {
            val heartRateDevice = getDevice(HRMAddress)
            Neatle.createConnectionMonitor(context, heartRateDevice)
            hrmConnection = configureSensorConnection(heartRateDevice, hrmConnectionStateListener)
            heartRateSubscriptions[0] =
                    configureService(heartRateDevice,
                                createUUID(Sensors.HEART_RATE_SERVICE),
                                createUUID(Sensors.HEART_RATE_CHARACTERISTIC),
                                heartRateListener)
            Neatle.getConnection(context, heartRateDevice)
                    .addConnectionStateListener(hrmConnectionStateListener)
        }
    }

    /**
     * Always publishes SENSOR_DISCONNECTED on the HRM subject, even when no HRM was connected.
     */
    private fun disconnectHRM() {
        heartRateSubscriptions[0]?.stop()
        heartRateSubscriptions[0] = null
        hrmConnection?.disconnect()
        hrmConnection?.removeConnectionStateListener(hrmConnectionStateListener)
        notifyHRMdisconnected()
    }

    /**
     * Starts at most one ReconnectLoopRunnable per sensor until resetDelayed runs again, for
     * example when a packet arrives or the connection comes back.
     */
    fun attemptToReconnectSensor(sensor: Sensor) {
        if (shouldAttemptToReconnectSensor[sensor.sensorNumber]) {
            delayed[sensor.sensorNumber]?.execute(
                    ReconnectLoopRunnable(sensor),
                    RECONNECTION_ATTEMPT_INTERVAL)

            shouldAttemptToReconnectSensor[sensor.sensorNumber] = false
        }
    }

    /**
     * Both sensors share the heart rate average, so resetting either one clears it; only the
     * chosen sensor's packet timestamp is cleared. Zeroing the primary timestamp also makes the
     * next primary packet reopen the strain-gauge heart rate subscription.
     */
    fun reset(sensor: Sensor) {
        totalHeartRate = 0
        heartRateCounter = 0
        if (sensor == Sensor.PRIMARY) {
            lastPacketTimestamp = 0L
        } else if (sensor == Sensor.SECONDARY) {
            lastPacketTimestamp2 = 0L
        }
    }

    /* NOTIFIERS */
    private fun notifyBreathingData(strainGaugeReadings: List<StrainGaugeReading>, sensor : Sensor) {
        // Only for the primary sensor and only when no dedicated HRM is saved: on the first packet
        // after reset or after any disconnect, heart rate is read from the primary strain gauge
        // itself, using the address saved for sensor number 0.
        if ((sensor == Sensor.PRIMARY) && getHRMAddress.execute().isNullOrEmpty() && (lastPacketTimestamp == 0L || hasBeenDisconnected)) {
            heartRateSubscriptions[0] =
                    configureService(getDevice(getStrainGaugeSensorAddress.execute(0)),
                            createUUID(Sensors.HEART_RATE_SERVICE),
                            createUUID(Sensors.HEART_RATE_CHARACTERISTIC),
                            heartRateListener)
            hasBeenDisconnected = false
        }
        when (sensor) {
            // Keeps the timestamp of the packet's first reading, so extractBreathingData must
            // return at least one reading or this throws.
            Sensor.PRIMARY -> lastPacketTimestamp = strainGaugeReadings[0].measurementTimestamp
            Sensor.SECONDARY -> lastPacketTimestamp2 = strainGaugeReadings[0].measurementTimestamp
        }
        publishSubject.onNext(SensorEvent.StrainGaugeReadings(Pair(strainGaugeReadings, sensor)))
    }

    /**
     * Publishes both the latest value and the integer running average since the last reset.
     */
    private fun notifyHeartRateData(heartRate: Int) {
        totalHeartRate += heartRate
        ++heartRateCounter
        // Integer division truncates: readings 60, 70 and 71 give a total of 201 over 3, which is
        // 67.
        val averageHeartRate = totalHeartRate / heartRateCounter
        publishSubject.onNext(SensorEvent.HeartRate(Pair(HeartRate.bpm(heartRate),
                HeartRate.bpm(averageHeartRate))))
        // The same pair also goes to the HRM subject so that HRM listeners receive readings
        // without listening to the sensor subject.
        publishSubjectHRM.onNext(Pair(HeartRate.bpm(heartRate),
                HeartRate.bpm(averageHeartRate)))
    }

    private fun notifySensorConnected(sensor: Sensor) {
        publishSubject.onNext(SensorEvent.SensorState(Pair(SensorStatus.SENSOR_CONNECTED, sensor)))
    }

    /**
     * The flag is shared by both sensors, so a secondary disconnect also re-arms the primary heart
     * rate subscription.
     */
    private fun notifySensorDisconnected(sensor: Sensor) {
        hasBeenDisconnected = true
        publishSubject.onNext(SensorEvent.SensorState(Pair(SensorStatus.SENSOR_DISCONNECTED, sensor)))
    }

    private fun notifyNoSensor(sensor: Sensor) {
        publishSubject.onNext(SensorEvent.SensorState(Pair(SensorStatus.NO_SENSOR, sensor)))
    }

    private fun notifyFailedToReconnect(sensor: Sensor) {
        publishSubject.onNext(SensorEvent.SensorState(Pair(SensorStatus.RECONNECTION_FAILURE, sensor)))
    }

    private fun saveBatteryLevel(batteryLevel: Int, sensorNumber: Int) {
        getBatteryLevel.save(batteryLevel, sensorNumber)
    }

    private fun saveFirmwareVersion(firwareVersion: String, sensorNumber: Int) {
        getFirmwareVersion.save(firwareVersion, sensorNumber)
    }

    private fun notifyHRMconnected() {
        publishSubjectHRM.onNext(SensorStatus.SENSOR_CONNECTED)
    }

    private fun notifyHRMdisconnected() {
        publishSubjectHRM.onNext(SensorStatus.SENSOR_DISCONNECTED)
    }

    /*
     * SENSOR CONNECTION STATE
     */
    private fun notifySensorConnectionState(connection: Connection, sensor: Sensor) {
        // On connect, clears the retry state and schedules ReconnectNoDataRunnable after 3000; the
        // first breathing packet calls resetDelayed and cancels it, so only a connected sensor
        // that stays silent gets cycled.
        if (connection.isConnected) {
            notifySensorConnected(sensor)
            resetDelayed(sensor)
            delayed[sensor.sensorNumber]?.execute(
                    ReconnectNoDataRunnable(sensor),
                    3000L)
        } else {
            notifySensorDisconnected(sensor)
        }
    }

    /**
     * Reports the first definite result of an initialization attempt and then detaches, so later
     * state changes on that connection are not treated as initialization results.
     */
    private fun notifyInitSensorConnectionState(connection: Connection, sensor: Sensor) {
        if (connection.isConnected) {
            publishSubject.onNext(SensorEvent.SensorState(Pair(SensorStatus.SENSOR_CONNECTED_INIT, sensor)))
            isFirstState[sensor.sensorNumber] = false
            connection.removeConnectionStateListener(initConnectionStateListeners[sensor.sensorNumber])
        } else {
            // Example: the sequence not-connected, not-connected swallows the first report and
            // publishes SENSOR_DISCONNECTED_INIT on the second, while connected at any point
            // publishes SENSOR_CONNECTED_INIT.
            if (!isFirstState[sensor.sensorNumber]) {
                publishSubject.onNext(SensorEvent.SensorState(Pair(
                        SensorStatus.SENSOR_DISCONNECTED_INIT, sensor)))
                connection.removeConnectionStateListener(initConnectionStateListeners[sensor.sensorNumber])
            } else {
                isFirstState[sensor.sensorNumber] = false
            }
        }
    }

    /**
     * Subscribers receive the full device list again each time a new matching device is added.
     */
    override val scanner: PublishSubject<List<Device>> get() {
        return publishSubjectScan
    }

    override fun isLowEnergyAvailable(): Boolean {
        return context.packageManager
                .hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)
    }

    override fun isOn(): Boolean {
        return bluetoothManager.adapter.isEnabled
    }

    /**
     * An empty array throws on get(0), and a null array turns into the text "null", which the
     * comparisons here and in addDeviceToList match against the two constants. On Lollipop and
     * later only a heart rate monitor scan gets a service-UUID filter; strain-gauge results are
     * filtered by name in addDeviceToList.
     */
    override fun startScanning(uuids: Array<UUID>?) {
        this.uuids = uuids
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            startLeScanAdapter()
        } else {
            scanCallback = object : ScanCallback() {
                override fun onScanResult(callbackType: Int, result: ScanResult?) {
                    addDeviceToList(result?.device)
                }
            }
            val uuidString = uuids?.get(0).toString()
            val filters = ArrayList<ScanFilter>()
            if (uuidString == Sensors.HEART_RATE_MONITOR_UUID) {
                filters.add(ScanFilter.Builder().setServiceUuid(
                        ParcelUuid.fromString(uuidString)).build())
            }
            val scanner = bluetoothManager.adapter?.bluetoothLeScanner
            if (scanner != null) {
                scanner.startScan(ArrayList(filters),
                        ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build(), scanCallback)
            } else {
                // With no LE scanner from the adapter, the legacy API is used instead;
                // stopScanning makes the same check to pick which scan to stop.
                startLeScanAdapter()
            }
        }
    }

    /**
     * Must take the same branch as startScanning, since each API can only stop the scan it started
     * with the same callback.
     */
    override fun stopScanning() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            stopLeScanAdapter()
        } else {
            val scanner = bluetoothManager.adapter?.bluetoothLeScanner
            if (scanner != null) {
                scanner.stopScan(scanCallback)
            } else {
                stopLeScanAdapter()
            }
        }

    }

    private fun startLeScanAdapter() {
        bluetoothManager.adapter.startLeScan(leScanCallback)
    }

    private fun stopLeScanAdapter() {
        bluetoothManager.adapter.stopLeScan(leScanCallback)
    }

    /**
     * Only looks up the device object for the address; no connection is opened, and the platform
     * rejects a malformed address with IllegalArgumentException.
     */
    override fun connectDeviceWithAddress(deviceAddress: String): BluetoothDevice {
        return bluetoothManager.adapter.getRemoteDevice(deviceAddress)
    }

    /**
     * Accepts named devices whose name equals one of two fixed names during a strain-gauge scan,
     * and any device during a heart rate monitor scan. Matches are marked as saved when the
     * address equals either stored sensor address or the HRM address, and then the whole set is
     * republished.
     */
    private fun addDeviceToList(bluetoothDevice: BluetoothDevice?) {
        val device = Device(bluetoothDevice?.name, bluetoothDevice?.address)
        val uuidString = uuids?.get(0).toString()
        if ((((bluetoothDevice?.name != null && uuidString == Sensors.STRAIN_GAUGE_UUID &&
                        (bluetoothDevice?.name == "OarZpot" || bluetoothDevice?.name == "BreathZpot")) ||
                uuidString == Sensors.HEART_RATE_MONITOR_UUID))) {
            if (getStrainGaugeSensorAddress.execute(Sensor.PRIMARY.sensorNumber) == device.address) {
                device.isSaved = true
            } else if (getStrainGaugeSensorAddress.execute(Sensor.SECONDARY.sensorNumber) == device.address) {
                device.isSaved = true
            } else if (getHRMAddress.execute() == device.address) {
                device.isSaved = true
            }
            devices.add(device)
            publishSubjectScan.onNext(devices.toList())
        }

    }

    /**
     * Chains one battery and firmware read per connection: connected leads to service discovery,
     * discovery to the battery read, the battery result to the firmware read, and the firmware
     * result to a disconnect that closes and clears the slot. Android GATT handles one pending
     * read at a time, so each read starts from the previous one's callback.
     */
    inner class BluetoothGattCallbackForSensor(private val sensor: Sensor) : BluetoothGattCallback() {
        val sensorNumber = sensor.sensorNumber
        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
            super.onConnectionStateChange(gatt, status, newState)
            /* Discovers services when connected */
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                // Goes through the stored slot, so if disconnectDevice has already nulled it,
                // discovery is skipped.
                bluetoothGatt[sensorNumber]?.discoverServices()
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                bluetoothGatt[sensorNumber]?.close()
                bluetoothGatt[sensorNumber] = null
            }
        }

        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
            super.onServicesDiscovered(gatt, status)
            if (status == BluetoothGatt.GATT_SUCCESS) {
                /* Battery service */
                val battService = bluetoothGatt[sensorNumber]?.getService(createUUID(Sensors.BATTERY_SERVICE))
                /* Battery characteristic */
                val battChar = battService?.getCharacteristic(createUUID(Sensors.BATTERY_CHARACTERISTIC))
                // Without a battery characteristic the chain stops here, so no firmware read or
                // self-disconnect follows.
                if (battChar != null) {
                    gatt.readCharacteristic(battChar)
                }
            }
        }

        override fun onCharacteristicRead(gatt: BluetoothGatt,
                                          characteristic: BluetoothGattCharacteristic, status: Int) {
            super.onCharacteristicRead(gatt, characteristic, status)
            if (status == BluetoothGatt.GATT_SUCCESS) {
                if (characteristic.uuid == createUUID(Sensors.BATTERY_CHARACTERISTIC)) {
                    val batteryLevel = characteristic
                            .getIntValue(BluetoothGattCharacteristic.FORMAT_UINT8, 0)
                    saveBatteryLevel(batteryLevel, sensorNumber)
                    // Only reached with a non-null slot, so a connection torn down in the meantime
                    // does not start the firmware read.
                    bluetoothGatt[sensorNumber]?.let { readFirmwareVersion(it) }
                } else if (characteristic.uuid == createUUID(Sensors.FIRMWARE_CHARACTERISTIC)) {
                    val firmwareVersion = characteristic.getStringValue(0)
                    saveFirmwareVersion(firmwareVersion, sensorNumber)
                    // Ends the read chain; the STATE_DISCONNECTED callback that follows closes the
                    // handle and nulls the slot.
                    bluetoothGatt[sensorNumber]?.disconnect()
                }
            }
        }

        /**
         * Does nothing when the device information service or its firmware characteristic is
         * missing.
         */
        private fun readFirmwareVersion(gatt: BluetoothGatt) {
            val firmwareService = gatt.getService(createUUID(Sensors.DEVICE_INFORMATION_SERVICE))
            val firmwareCharacteristic = firmwareService
                    ?.getCharacteristic(createUUID(Sensors.FIRMWARE_CHARACTERISTIC))
            firmwareCharacteristic?.let { gatt.readCharacteristic(it) }
        }
    }

    /**
     * Each run tears down the sensor's subscription, connection listeners and GATT handle,
     * reconnects, and schedules itself again. After MAX_RECONNECTION_ATTEMPTS it reports
     * RECONNECTION_FAILURE once and pushes the count past the limit, so later runs only cancel.
     */
    inner class ReconnectRunnable(private val sensor: Sensor) : Runnable {
        override fun run() {
            val sensorNumber = sensor.sensorNumber
            if (nbOfReconnectionAttempts[sensorNumber] < MAX_RECONNECTION_ATTEMPTS) {
                ++nbOfReconnectionAttempts[sensorNumber]
                breathingSubscriptions[sensorNumber]?.stop()
                breathingSubscriptions[sensorNumber] = null
                connections[sensorNumber]?.disconnect()
                connections[sensorNumber]?.removeConnectionStateListener(
                        connectionStateListeners[sensorNumber])
                connections[sensorNumber]?.removeCharacteristicsChangedListener(
                        createUUID(Sensors.BATTERY_CHARACTERISTIC),
                        batteryLevelListeners[sensorNumber])
                bluetoothGatt[sensorNumber]?.disconnect()
                bluetoothGatt[sensorNumber]?.close()
                connectSensor(sensor)
                delayed[sensorNumber]?.execute(this, RECONNECTION_ATTEMPT_INTERVAL)
            } else if (nbOfReconnectionAttempts[sensorNumber] == MAX_RECONNECTION_ATTEMPTS) {
                notifyFailedToReconnect(sensor)
                connections[sensorNumber]?.disconnect()
                connections[sensorNumber]?.removeConnectionStateListener(
                        connectionStateListeners[sensorNumber])
                connections[sensorNumber]?.removeCharacteristicsChangedListener(
                        createUUID(Sensors.BATTERY_CHARACTERISTIC),
                        batteryLevelListeners[sensorNumber])
                // Moving the count to 6 sends any later run to the plain cancel branch, so the
                // failure is reported only once.
                ++nbOfReconnectionAttempts[sensorNumber]
                delayed[sensorNumber]?.cancel()
            } else {
                delayed[sensorNumber]?.cancel()
            }
        }
    }

    /**
     * Restarts the breathing subscription every interval with no limit; the loop ends only when
     * resetDelayed cancels the timer, for example on the next breathing packet or a successful
     * connect.
     */
    inner class ReconnectLoopRunnable(private val sensor: Sensor) : Runnable {
        override fun run() {
            val sensorNumber = sensor.sensorNumber
            breathingSubscriptions[sensorNumber]?.stop()
            breathingSubscriptions[sensorNumber]?.start()
            delayed[sensorNumber]?.execute(this, RECONNECTION_ATTEMPT_INTERVAL)
        }
    }

    /**
     * Fired when a connected sensor sends no breathing data in time: tears the sensor down and
     * builds it again. Because disconnectDevice nulls the breathing subscription, connectSensor is
     * not blocked by the old one.
     */
    inner class ReconnectNoDataRunnable(private val sensor: Sensor) : Runnable {
        override fun run() {
            try {
                disconnectDevice(sensor)
                // A short pause between teardown and the new connection; an interrupt here skips
                // the reconnect.
                Thread.sleep(50L)
                connectSensor(sensor)
            } catch (e: InterruptedException) {
                e.printStackTrace()
            } catch (e: Exception) {

            }
        }
    }
}
