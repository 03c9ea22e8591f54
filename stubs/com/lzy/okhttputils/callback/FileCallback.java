// Stand-in for the okhttputils library (com.lzy.okhttputils), written on okhttp3 from the app's calls.
package com.lzy.okhttputils.callback;

import java.io.File;

import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;

/**
 * 下载文件的回调：响应内容写入 destFileDir/destFileName
 */
public abstract class FileCallback extends AbsCallback<File> {

    private final String destFileDir;
    private final String destFileName;

    public FileCallback(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    public File parseNetworkResponse(Response response) throws Exception {
        File dir = new File(destFileDir);
        dir.mkdirs();
        File file = new File(dir, destFileName);
        try (BufferedSink sink = Okio.buffer(Okio.sink(file))) {
            // The body is written in one pass with no download-progress callbacks, which the
            // library's FileCallback reports as it writes.
            sink.writeAll(response.body().source());
        }
        response.close();
        return file;
    }
}
