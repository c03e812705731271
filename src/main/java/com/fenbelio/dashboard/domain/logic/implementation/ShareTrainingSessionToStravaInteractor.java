/*
 * Builds a TCX workout file from a stored training session and uploads it to Strava. execute
 * stores the session, title, description and callback in fields, then hands this object to the
 * executor, whose run fetches a token, writes the TCX file and uploads it. The track inside the
 * file comes from reading the session's Breathing.txt one entry per line. Results and failures are
 * reported through the callback, posted on the UI thread. Because the inputs live in fields, run
 * works with whatever the most recent execute stored.
 */
package com.fenbelio.dashboard.domain.logic.implementation;

import com.fenbelio.dashboard.domain.logic.interfaces.GetToken;
import com.fenbelio.dashboard.domain.logic.interfaces.ShareTrainingSessionToStrava;
import com.fenbelio.dashboard.storage.interfaces.FileSystem;
import com.fenbelio.history.domain.logic.implementation.BreathingTrainingEntryParser;
import com.fenbelio.history.domain.model.BreathingTrainingEntry;
import com.fenbelio.history.domain.model.TrainingSession;
import com.fenbelio.infrastructure.executor.interfaces.Executor;
import com.fenbelio.infrastructure.executor.interfaces.Interactor;
import com.fenbelio.infrastructure.executor.interfaces.UIThread;
import com.sweetzpot.stravazpot.authenticaton.model.Token;
import com.sweetzpot.stravazpot.common.api.StravaConfig;
import com.sweetzpot.stravazpot.upload.api.UploadAPI;
import com.sweetzpot.stravazpot.upload.model.DataType;
import com.sweetzpot.stravazpot.upload.model.UploadActivityType;
import com.sweetzpot.stravazpot.upload.model.UploadStatus;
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
import com.sweetzpot.tcxzpot.builders.DeviceBuilder;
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

public class ShareTrainingSessionToStravaInteractor implements ShareTrainingSessionToStrava, Interactor {

    private final GetToken getToken;
    private FileSystem fileSystem;
    private final Executor executor;
    private final UIThread uiThread;

    /**
     * Set by execute and read later by run and its helpers on the executor's side.
     */
    private TrainingSession trainingSession;
    private String title;
    private String description;
    private Callback callback;

    @Inject
    public ShareTrainingSessionToStravaInteractor(GetToken getToken, FileSystem fileSystem,
                                                  Executor executor, UIThread uiThread) {
        this.getToken = getToken;
        this.fileSystem = fileSystem;
        this.executor = executor;
        this.uiThread = uiThread;
    }

    @Override
    public void execute(TrainingSession trainingSession, String title, String description, Callback callback) {
        this.trainingSession = trainingSession;
        this.title = title;
        this.description = description;
        this.callback = callback;
        // The fields above must be assigned before this call, since the work in run reads them
        // rather than taking arguments.
        executor.run(this);
    }

    @Override
    public void run() {
        Token token = getToken.execute();
        // A null token means no upload is attempted and the caller only hears of an error.
        if (token != null) {
            shareSession(token);
        } else {
            notifyError();
        }
    }

    private void shareSession(Token token) {
        // The token-backed configuration is what authorises the UploadAPI calls below.
        StravaConfig stravaConfig = StravaConfig.withToken(token)
                .build();

        UploadAPI api = new UploadAPI(stravaConfig);
        try {
            File tcxFile = getTCXForSession(trainingSession);
            // A null file means building or writing the TCX failed inside getTCXForSession, so it
            // is reported as an error.
            if (tcxFile != null) {
                // The session name is sent as the external ID, and the UploadStatus returned by
                // execute is passed to the callback.
                notifySuccess(api.uploadFile(tcxFile)
                        .withActivityType(UploadActivityType.WORKOUT)
                        .withName(title)
                        .withDescription(description)
                        .withDataType(DataType.TCX)
                        .withExternalID(trainingSession.getName())
                        .execute());
            } else {
                notifyError();
            }
        } catch (Exception e) {
            // Any exception from the upload is printed and turned into the error callback instead
            // of propagating out of run.
            e.printStackTrace();
            notifyError();
        }
    }

    private File getTCXForSession(TrainingSession trainingSession) {
        File directory = fileSystem.getDirectory(trainingSession.getName());
        // The file sits in the directory named after the session and takes the title as its name,
        // so a title of "Morning" gives Morning.tcx.
        File tcxFile = new File(directory, trainingSession.getTitle() + ".tcx");
        try {
            FileSerializer fileSerializer = new FileSerializer(tcxFile);
            // One activity with a single lap is written; both the activity ID and the lap start
            // come from the session start date. Total time is the elapsed time truncated to an
            // int, and calories are fixed at 0.
            TrainingCenterDatabaseBuilder.trainingCenterDatabase()
                    .withActivities(Activities.activities(ActivityBuilder.activity(Sport.OTHER)
                            .withID(new TCXDate(trainingSession.getStartDate()))
                            .withCreator(breathZpot())
                            .withLaps(LapBuilder.aLap(new TCXDate(trainingSession.getStartDate()))
                                    .withAverageHeartRate(HeartRate.bpm(trainingSession.getSummary().getAverageHeartRate().getValue()))
                                    .withTotalTime(trainingSession.getElapsedTime().intValue())
                                    .withDistance(trainingSession.getSummary().getTotalDistance().meters())
                                    .withCalories(0)
                                    .withIntensity(Intensity.ACTIVE)
                                    .withTriggerMethod(TriggerMethod.MANUAL)
                                    .withTracks(getTrackForSession(trainingSession))
                            )))
                    .withAuthor(author())
                    .build().serialize(fileSerializer);
            // Serialization only fills the serializer; save is what writes the content out to
            // tcxFile.
            fileSerializer.save();
            return tcxFile;
        } catch (Exception e) {
            // Any failure, including reading or parsing Breathing.txt, is swallowed here and
            // signalled to the caller only by the null result.
            return null;
        }
    }

    private Track getTrackForSession(TrainingSession trainingSession) throws IOException, ParseException {
        // Breathing.txt lives under the session's name, and each of its lines is expected to hold
        // one breathing entry.
        BufferedReader reader = new BufferedReader(
                new FileReader(
                        fileSystem.getFile(trainingSession.getName() + File.separator +"Breathing.txt")));

        BreathingTrainingEntryParser parser = new BreathingTrainingEntryParser();
        Track track = new Track();
        String line;
        while ((line = reader.readLine()) != null) {
            BreathingTrainingEntry entry = parser.parse(line);
            // New formatters are created for every line, both set to UTC.
            SimpleDateFormat originFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
            SimpleDateFormat destFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
            destFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            originFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

            // The UTC text is parsed back as UTC, so the date keeps its instant
            Date date = originFormat.parse(destFormat.format(new Date(entry.getTimestamp())));
            // Each line becomes one trackpoint with position and heart rate. Flow in litres per
            // minute is cast to int and stored as cadence, so 12.7 becomes 12.
            track.add(TrackpointBuilder.aTrackpoint()
                    .onTime(new TCXDate(date))
                    .withPosition(
                            Position.position(entry.getCoordinates().getLatitude(),
                                    entry.getCoordinates().getLongitude())
                    )
                    .withHeartRate(HeartRate.bpm(entry.getHeartRate().getValue()))
                    .withCadence(Cadence.cadence((int) entry.getFlow().getLitresPerMinute()))
                    .build());
        }
        // Trackpoints are in the same order as the lines of the file.
        return track;
    }

    /**
     * Describes the sensor as the activity's creator, with version 1.0 and unit and product IDs of
     * 1.
     */
    private AbstractSource breathZpot() {
        return DeviceBuilder.device("BreathZpot Sensor")
                .withVersion(VersionBuilder.version().major(1).minor(0))
                .withUnitId(1)
                .withProductId(1)
                .build();
    }

    /**
     * Describes the application as the author of the whole database, with version 0.5, build 3.0,
     * marked alpha.
     */
    private AbstractSource author() {
        return ApplicationBuilder.application("Nordwind Breathing for Android")
                .withBuild(BuildBuilder.aBuild()
                        .withVersion(VersionBuilder.version().major(0).minor(5).buildMajor(3).buildMinor(0))
                        .withType(BuildType.ALPHA))
                .withLanguageID("en")
                .withPartNumber("000-00000-00")
                .build();
    }

    /**
     * Posting to the UI thread means the callback runs there rather than on the executor's thread.
     */
    private void notifySuccess(final UploadStatus status) {
        uiThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onFileUploaded(status);
            }
        });
    }

    /**
     * Used for a missing token, a failed TCX build and a failed upload alike, so the callback
     * receives no detail about which one happened.
     */
    private void notifyError() {
        uiThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onErrorSharingSession();
            }
        });
    }
}
