/*
 * Builds a TCX training file for one recorded session on a background executor and reports the
 * outcome through callbacks posted to the UI thread. execute stores the session and callback in
 * fields and hands this object to the executor, whose call to run drives getTCXForSession. That
 * method either reuses an existing file or assembles activity, lap and track builders, reading
 * trackpoints line by line from a per-session text file. The reader opened for the track is kept
 * in a field so run can close it once building has finished or failed.
 */
package com.fenbelio.history.domain.logic.implementation;

import com.fenbelio.dashboard.storage.exception.FileNotCreatedException;
import com.fenbelio.dashboard.storage.interfaces.FileSystem;
import com.fenbelio.history.domain.logic.interfaces.CreateTCXFile;
import com.fenbelio.history.domain.model.RowingTrainingEntry;
import com.fenbelio.history.domain.model.TrainingEntry;
import com.fenbelio.history.domain.model.TrainingSession;
import com.fenbelio.infrastructure.executor.interfaces.Executor;
import com.fenbelio.infrastructure.executor.interfaces.Interactor;
import com.fenbelio.infrastructure.executor.interfaces.UIThread;
import com.sweetzpot.tcxextensions.SZRawForce;
import com.sweetzpot.tcxextensions.SZSpeed;
import com.sweetzpot.tcxextensions.SZStrokeNumber;
import com.sweetzpot.tcxextensions.SZStrokeRate;
import com.sweetzpot.tcxextensions.builders.SZRowingActivityBuilder;
import com.sweetzpot.tcxextensions.builders.SZRowingTrackpointBuilder;
import com.sweetzpot.tcxzpot.AbstractSource;
import com.sweetzpot.tcxzpot.Activities;
import com.sweetzpot.tcxzpot.BuildType;
import com.sweetzpot.tcxzpot.Cadence;
import com.sweetzpot.tcxzpot.HeartRate;
import com.sweetzpot.tcxzpot.Intensity;
import com.sweetzpot.tcxzpot.Position;
import com.sweetzpot.tcxzpot.Sport;
import com.sweetzpot.tcxzpot.TCXDate;
import com.sweetzpot.tcxzpot.Track;
import com.sweetzpot.tcxzpot.TriggerMethod;
import com.sweetzpot.tcxzpot.builders.ActivityBuilder;
import com.sweetzpot.tcxzpot.builders.ApplicationBuilder;
import com.sweetzpot.tcxzpot.builders.BuildBuilder;
import com.sweetzpot.tcxzpot.builders.LapBuilder;
import com.sweetzpot.tcxzpot.builders.TrackpointBuilder;
import com.sweetzpot.tcxzpot.builders.TrainingCenterDatabaseBuilder;
import com.sweetzpot.tcxzpot.builders.VersionBuilder;
import com.sweetzpot.tcxzpot.serializers.FileSerializer;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import javax.inject.Inject;

/**
 * Per-call state lives in fields rather than parameters, so the executor's call to run and the
 * posted runnables see the session and callback that execute stored last.
 */
public class CreateTCXFileInteractor implements CreateTCXFile, Interactor
{
    /**
     * Set by execute and read later by run and by the posted runnables, so a second execute on
     * this instance before the first run completes would replace the session and callback those
     * later steps use.
     */
    private TrainingSession trainingSession;
    private CreateTCXFile.Callback callback;
    private FileSystem fileSystem;
    private final Executor executor;
    private final UIThread uiThread;
    /**
     * Opened by getTrackForSession and closed at the end of run; stays null when no track source
     * file was opened.
     */
    private BufferedReader reader;
    private BufferedReader readerAcceleration;

    private long lastAccelerationTimestamp = 0;
    private float lastAccelerationX = 0;
    private float lastAccelerationY = 0;
    private float lastAccelerationZ = 0;
    private long lastTimestamp;

    @Inject
    public CreateTCXFileInteractor(FileSystem fileSystem, Executor executor, UIThread uiThread)
    {
        this.fileSystem = fileSystem;
        this.executor = executor;
        this.uiThread = uiThread;
    }

    @Override
    public void execute(TrainingSession trainingSession, Callback callback)
    {
        this.trainingSession = trainingSession;
        this.callback = callback;

        // Work moves off the caller's thread here; the result reaches the caller only through
        // callback methods posted to the UI thread.
        this.executor.run(this);
    }

    @Override
    public void run()
    {
        try
        {
            // A null result means a build failed and its partial file was already deleted; a
            // non-null file is either freshly written or one that already existed.
            if (getTCXForSession(trainingSession) != null)
            {
                notifySuccess();
            }
            else
            {
                notifyError();
            }
        } catch (FileNotCreatedException fne)
        {
            /* Error already reported */
        } catch (Exception e)
        {
            // Reached for exceptions thrown before the inner try in getTCXForSession, such as from
            // getDirectory or the date formatting, because that try turns its own failures into
            // null or FileNotCreatedException. FileNotCreatedException is left silent above
            // because, on the path shown, it is thrown after notifyNoRowingFile has posted its own
            // callback.
            notifyError();
        }

        // Runs after every catch, so a reader opened for the track is released whether building
        // succeeded or failed.
        if (readerAcceleration != null) { closeReader(readerAcceleration); }
        if (reader != null) { closeReader(this.reader); }
    }

    private File getTCXForSession(TrainingSession session) throws FileNotCreatedException
    {
        File sessionDirectory = fileSystem.getDirectory(session.getName());

        // The pattern quotes the letter h, so a 07:05 start yields 07h05, and a session titled
        // Morning gets the file name Morning_07h05_SZRowing.tcx.
        String dateString = new SimpleDateFormat("HH'h'mm").format(session.getStartDate());

        File tcxFile = new File(sessionDirectory, session.getTitle() + "_" + dateString + "_SZRowing.tcx");

        // An existing file is returned as it is, so each session is converted once and later calls
        // cost only this existence check.
        if (!tcxFile.exists())
        {
            // A file named without the start time is renamed to the newer style and reused instead
            // of being rebuilt.
            File tcxFileOldNameStyle = new File(sessionDirectory, session.getTitle() + "_SZRowing.tcx");
            if (tcxFileOldNameStyle.exists())
            {
                tcxFileOldNameStyle.renameTo(tcxFile);
                return tcxFile;
            }

            try
            {
                FileSerializer serializer = new FileSerializer(tcxFile);

                // The raw pace is divided into 500 to get the value passed to metersPerSecond, so
                // a pace of 120 gives 500 / 120 ≈ 4.17. A zero pace stays 0 rather than being
                // divided into, which for floats would give Infinity.
                float pace = session.getSummary().getAveragePace().rawValue();
                if (pace != 0) { pace = 500.0f / pace; }


                // getTrackForSession runs while this builder chain's arguments are evaluated, so
                // the whole track source is read before anything is serialized; if it throws, the
                // chain never reaches serialize.
                TrainingCenterDatabaseBuilder
                    .trainingCenterDatabase()
                    .withActivities(
                        Activities.activities(
                            ActivityBuilder
                                .activity(Sport.OTHER)
                                .withID(new TCXDate(session.getStartDate()))
                                .withExtensions(
                                    SZRowingActivityBuilder
                                        .rowing()
                                        .withAverageHeartRate(HeartRate.bpm(session.getSummary().getAverageHeartRate().getValue()))
                                        .withAverageSpeed(SZSpeed.metersPerSecond(pace))
                                        .withAverageStrokeRate(SZStrokeRate.strokeRate((int) session.getSummary().getAverageStrokeRate().getValue()))
                                        .build()
                                )
                                .withLaps(
                                    LapBuilder
                                        .aLap(new TCXDate(session.getStartDate()))
                                        .withAverageHeartRate(HeartRate.bpm(session.getSummary().getAverageHeartRate().getValue()))
                                        .withTotalTime(session.getSummary().getElapsedTime())
                                        .withCadence(Cadence.cadence((int) session.getSummary().getAverageStrokeRate().getValue()))
                                        .withDistance(session.getSummary().getTotalDistance().meters())
                                        .withCalories(0)
                                        .withIntensity(Intensity.ACTIVE)
                                        .withTriggerMethod(TriggerMethod.MANUAL)
                                        .withTracks(getTrackForSession(session))
                                )
                        )
                )
                .withAuthor(author())
                .build()
                .serialize(serializer);

                // serialize only fills the serializer; save is the step that writes the file.
                serializer.save();
            }
            catch (FileNotCreatedException fnce)
            {
                // Deleting the partial output matters because the exists check above would
                // otherwise hand back a broken file on the next call.
                tcxFile.delete();
                // Rethrown so run recognises that a specific callback was already posted and does
                // not add a generic error.
                throw new FileNotCreatedException();
            }
            catch (Exception e)
            {
                tcxFile.delete();
                // Any other build failure becomes null, which run reports through
                // onErrorCreatingFile.
                return null;
            }
        }

        return tcxFile;
    }

    private Track getTrackForSession(TrainingSession session) throws IOException, ParseException, FileNotCreatedException
    {
        File file;
        boolean hasRawForceDataFile = false;

        // ForceCurve.txt takes priority because its lines also carry force and stroke numbers;
        // Rowing.txt is only the fallback.
        file = fileSystem.getFile(session.getName() + File.separator + "ForceCurve.txt");
        hasRawForceDataFile = file.exists();

        if (!hasRawForceDataFile)
        {
            file = fileSystem.getFile(session.getName() + File.separator + "Rowing.txt");
            if (!file.exists())
            {
                // The dedicated callback is posted before throwing, which is why run swallows
                // FileNotCreatedException instead of posting a second, generic error.
                notifyNoRowingFile();
                throw new FileNotCreatedException();
            }
        }

        // Stored in the field rather than a local so run can close it even when parsing a later
        // line throws.
        reader = new BufferedReader(new FileReader(file));

        if (hasRawForceDataFile)
        {
            return this.getTrackPointsWithRawForce(reader);
        }

        return this.getTrackPointsWithoutRawForce(reader);
    }

    private Track getTrackPointsWithRawForce(BufferedReader reader) throws IOException, ParseException
    {
        String line;
        RowingTrainingEntryParser parser = new RowingTrainingEntryParser();
        Track track = new Track();
        RowingTrainingEntry entry;

        // One trackpoint is added per line in file order; an exception on any line abandons the
        // whole track, and getTCXForSession then deletes the file and returns null.
        while ((line = reader.readLine()) != null)
        {
            entry = parser.parse(line);

            // formatDate treats this value as epoch milliseconds through new Date(timestamp).
            lastTimestamp = entry.getTimestamp();

            Date date = formatDate(lastTimestamp);
            float pace = entry.getPace().rawValue();

            if (pace != 0)
            {
                pace = 500.0f / pace;
            }

            // A stroke number of -1 marks an entry without one, so the else branch builds the same
            // trackpoint minus the stroke-number extension.
            if (entry.getStrokeNumber() != -1)
            {
                track.add(TrackpointBuilder
                        .aTrackpoint()
                        .onTime(new TCXDate(date))
                        .withPosition(Position.position(entry.getCoordinates().getLatitude(), entry.getCoordinates().getLongitude()))
                        .withCadence(Cadence.cadence((int) entry.getStrokeRate().getValue()))
                        .withExtensions(SZRowingTrackpointBuilder
                                .rowing()
                                .withSpeed(SZSpeed.metersPerSecond(pace))
                                .withStrokeRate(SZStrokeRate.strokeRate((int) entry.getStrokeRate().getValue()))
                                .withRawForce(SZRawForce.rawForce(entry.getRowing().getValue()))
                                .withStrokeNumber(SZStrokeNumber.strokeNumber(entry.getStrokeNumber()))
                                .build())
                        .build());
            }
            else
            {
                track.add(TrackpointBuilder
                        .aTrackpoint()
                        .onTime(new TCXDate(date))
                        .withPosition(Position.position(entry.getCoordinates().getLatitude(), entry.getCoordinates().getLongitude()))
                        .withCadence(Cadence.cadence((int) entry.getStrokeRate().getValue()))
                        .withExtensions(SZRowingTrackpointBuilder
                                .rowing()
                                .withSpeed(SZSpeed.metersPerSecond(pace))
                                .withStrokeRate(SZStrokeRate.strokeRate((int) entry.getStrokeRate().getValue()))
                                .withRawForce(SZRawForce.rawForce(entry.getRowing().getValue()))
                                .build())
                        .build());
            }
        }

        return track;
    }

    /**
     * Same per-line loop as the raw-force variant, but entries from Rowing.txt contribute only
     * time, position, cadence, speed and stroke rate.
     */
    private Track getTrackPointsWithoutRawForce(BufferedReader reader) throws IOException, ParseException
    {
        String line;
        TrainingEntryParser parser = new TrainingEntryParser();
        Track track = new Track();
        TrainingEntry entry;

        while ((line = reader.readLine()) != null)
        {
            entry = parser.parse(line);
            lastTimestamp = entry.getTimestamp();


            Date date = formatDate(lastTimestamp);
            float pace = entry.getPace().rawValue();

            // Same 500-over-pace speed conversion as the summary, with zero left as zero.
            if (pace != 0) { pace = 500.0f / pace; }

            track.add(TrackpointBuilder
                    .aTrackpoint()
                    .onTime(new TCXDate(date))
                    .withPosition(Position.position(entry.getCoordinates().getLatitude(), entry.getCoordinates().getLongitude()))
                    .withCadence(Cadence.cadence((int) entry.getStrokeRate().getValue()))
                    .withExtensions(SZRowingTrackpointBuilder
                            .rowing()
                            .withSpeed(SZSpeed.metersPerSecond(pace))
                            .withStrokeRate(SZStrokeRate.strokeRate((int) entry.getStrokeRate().getValue()))
                            .build()
                    )
                    .build());
        }

        return track;
    }

    private Date formatDate(long timestamp) throws ParseException {
        // date format that we will be setting contains the milliseconds after the second
        SimpleDateFormat dateFormatLocal = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        // New formatter instances are created on every call, so no formatter is shared between
        // threads, at the cost of two constructions per track line.
        SimpleDateFormat dateFormatGmt = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");

        // The timestamp is written out in UTC
        dateFormatGmt.setTimeZone(TimeZone.getTimeZone("UTC"));
        dateFormatLocal.setTimeZone(TimeZone.getTimeZone("UTC"));

        Date gmtDate = new Date(timestamp);

        // The UTC text is parsed back as UTC, so the date keeps its instant
        return dateFormatLocal.parse(dateFormatGmt.format(gmtDate));
    }

    /**
     * Close failures are ignored so that one failing close cannot stop run from closing the other
     * reader.
     */
    private void closeReader(BufferedReader reader)
    {
        try
        {
            reader.close();
        }
        catch (IOException e)
        {
            // Nothing to do here
        }
    }

    /**
     * Fixed application metadata written as the file's author block; none of it depends on the
     * session being converted.
     */
    private AbstractSource author()
    {
        return ApplicationBuilder.application("SweetZpot Rowing for Android")
                .withBuild(
                        BuildBuilder.aBuild()
                                .withVersion(VersionBuilder.version().major(0).minor(5).buildMajor(3).buildMinor(0))
                                .withType(BuildType.ALPHA)
                )
                .withLanguageID("en")
                .withPartNumber("000-00000-00")
                .build();
    }

    /**
     * The runnable reads the trainingSession and callback fields when it runs on the UI thread,
     * not when it is posted.
     */
    private void notifySuccess()
    {
        this.uiThread.post(new Runnable()
        {
            @Override
            public void run()
            {
                callback.onFileCreated(trainingSession);
            }
        });
    }

    private void notifyError()
    {
        this.uiThread.post(new Runnable()
        {
            @Override
            public void run()
            {
                callback.onErrorCreatingFile(trainingSession);
            }
        });
    }

    /**
     * Posted only from getTrackForSession, when neither ForceCurve.txt nor Rowing.txt exists for
     * the session.
     */
    private void notifyNoRowingFile()
    {
        this.uiThread.post(new Runnable()
        {
            @Override
            public void run()
            {
                callback.onNoRowingFile(trainingSession);
            }
        });
    }
}
