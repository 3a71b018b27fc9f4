package com.zhy.http.okhttp.callback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Stand-in for zhy's FileCallBack (the library is not served): writes the response body to
 * destFileDir/destFileName, reporting progress as it goes.
 */
public abstract class FileCallBack {
    private final String destFileDir;
    private final String destFileName;

    public FileCallBack(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    public interface Progress {
        /** {fraction 0..1, total bytes} */
        void on(float[] fractionAndTotal);
    }

    /**
     * Progress goes only to the given Progress callback here and never to inProgress, unlike zhy's
     * FileCallBack, whose saveFile takes a request id and posts inProgress(fraction, total, id) to
     * the main thread.
     */
    public File saveFile(Response response, Progress progress) throws IOException {
        File dir = new File(destFileDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, destFileName);
        long total = response.body().contentLength();
        long sum = 0;
        byte[] buf = new byte[8192];
        int n;
        try (InputStream in = response.body().byteStream(); FileOutputStream out = new FileOutputStream(file)) {
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
                sum += n;
                progress.on(new float[]{total > 0 ? sum * 1.0f / total : 0f, total});
            }
        }
        return file;
    }

    public void inProgress(float progress, long total, int id) {
    }

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(File response, int id);
}
