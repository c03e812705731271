// Stand-in for StravaZpot's UploadAPI (the Strava client is not served here; no network is used): an upload reads the file it is
// given, checks it is a TCX document, and is kept in this process; its status is "processing" when uploaded and
// "ready" (with an activity id) once checked, or carries an error if the file was not a usable TCX.
package com.sweetzpot.stravazpot.upload.api;

import com.sweetzpot.stravazpot.authenticaton.api.AuthenticationAPI;
import com.sweetzpot.stravazpot.common.api.StravaConfig;
import com.sweetzpot.stravazpot.common.api.exception.StravaAPIException;
import com.sweetzpot.stravazpot.upload.model.DataType;
import com.sweetzpot.stravazpot.upload.model.UploadActivityType;
import com.sweetzpot.stravazpot.upload.model.UploadStatus;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

public class UploadAPI {

    private static final Map<Integer, Upload> UPLOADS = new HashMap<>();
    private static int lastUploadID = 0;

    private final StravaConfig config;

    public UploadAPI(StravaConfig config) {
        this.config = config;
    }

    public UploadFileRequest uploadFile(File file) {
        return new UploadFileRequest(file);
    }

    public CheckUploadStatusRequest checkUploadStatus(int uploadID) {
        return new CheckUploadStatusRequest(uploadID);
    }

    public static synchronized int uploadCountOf(int athleteID) {
        int count = 0;
        for (Upload upload : UPLOADS.values()) {
            if (upload.athleteID == athleteID && upload.error == null) count++;
        }
        return count;
    }

    private static String read(File file) throws IOException {
        InputStream in = new FileInputStream(file);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n = in.read(buffer); n != -1; n = in.read(buffer)) out.write(buffer, 0, n);
            return out.toString("UTF-8");
        } finally {
            in.close();
        }
    }

    private static final class Upload {
        final int id;
        final int athleteID;
        final String externalID;
        final String error;
        boolean checked;

        Upload(int id, int athleteID, String externalID, String error) {
            this.id = id;
            this.athleteID = athleteID;
            this.externalID = externalID;
            this.error = error;
        }

        UploadStatus status() {
            if (error != null) return new UploadStatus(id, externalID, error, UploadStatus.STATUS_ERROR, null);
            if (!checked) return new UploadStatus(id, externalID, null, UploadStatus.STATUS_PROCESSING, null);
            // The activity id is simply 1000000 plus the upload id, so upload 3 reports activity
            // 1000003, whereas Strava assigns its own activity id once processing ends.
            return new UploadStatus(id, externalID, null, UploadStatus.STATUS_READY, 1000000 + id);
        }
    }

    public class UploadFileRequest {

        private final File file;
        /**
         * Activity type, name and description are stored but never read in this stub, while Strava
         * applies them to the activity it creates.
         */
        private UploadActivityType activityType;
        private String name;
        private String description;
        private DataType dataType;
        private String externalID;

        private UploadFileRequest(File file) {
            this.file = file;
        }

        public UploadFileRequest withActivityType(UploadActivityType activityType) {
            this.activityType = activityType;
            return this;
        }

        public UploadFileRequest withName(String name) {
            this.name = name;
            return this;
        }

        public UploadFileRequest withDescription(String description) {
            this.description = description;
            return this;
        }

        public UploadFileRequest withDataType(DataType dataType) {
            this.dataType = dataType;
            return this;
        }

        public UploadFileRequest withExternalID(String externalID) {
            this.externalID = externalID;
            return this;
        }

        public UploadStatus execute() {
            int athleteID = AuthenticationAPI.athleteIDForToken(config.getToken());
            if (dataType == null) {
                throw new StravaAPIException("Bad Request: data_type is missing");
            }
            String content;
            try {
                content = read(file);
            } catch (IOException | RuntimeException e) {
                throw new StravaAPIException("Bad Request: file cannot be read: " + file);
            }
            String error = null;
            if (content.trim().isEmpty()) {
                error = "Improperly formatted data: the file is empty.";
            } else if (dataType == DataType.TCX && (!content.contains("<TrainingCenterDatabase")
                    || !content.contains("</TrainingCenterDatabase>"))) {
                error = "Improperly formatted data: not a TCX document.";
            } else if (!content.contains("<Trackpoint")) {
                error = "The file holds no data points.";
            }
            synchronized (UploadAPI.class) {
                for (Upload upload : UPLOADS.values()) {
                    if (error == null && upload.error == null && upload.athleteID == athleteID
                            && externalID != null && externalID.equals(upload.externalID)) {
                        error = externalID + " is a duplicate of upload " + upload.id + ".";
                    }
                }
                Upload upload = new Upload(++lastUploadID, athleteID, externalID, error);
                UPLOADS.put(upload.id, upload);
                return upload.status();
            }
        }
    }

    public class CheckUploadStatusRequest {

        private final int uploadID;

        private CheckUploadStatusRequest(int uploadID) {
            this.uploadID = uploadID;
        }

        public UploadStatus execute() {
            int athleteID = AuthenticationAPI.athleteIDForToken(config.getToken());
            synchronized (UploadAPI.class) {
                Upload upload = UPLOADS.get(uploadID);
                if (upload == null || upload.athleteID != athleteID) {
                    throw new StravaAPIException("Record Not Found: upload " + uploadID);
                }
                UploadStatus status = upload.status();
                // Readiness here depends only on being checked: the first status check of an
                // error-free upload answers processing and every later one ready, unlike Strava,
                // where an upload becomes ready when server processing ends, however often it is
                // polled.
                upload.checked = true;
                return status;
            }
        }
    }
}
