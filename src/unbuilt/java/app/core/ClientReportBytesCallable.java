/*
 * Serializes one client report as UTF-8 into an in-memory buffer and returns the buffer's bytes,
 * in a form that can be submitted to an executor.
 */
package app.core;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.concurrent.Callable;

public final class ClientReportBytesCallable implements Callable {
    public final ReportSerializer serializer;
    public final io.sentry.clientreport.b report;

    public ClientReportBytesCallable(ReportSerializer reportSerializer, io.sentry.clientreport.b clientReport) {
        this.serializer = reportSerializer;
        this.report = clientReport;
    }

    @Override
    public final Object call() throws IOException {
        ReportSerializer reportSerializer = this.serializer;
        io.sentry.clientreport.b clientReport = this.report;
        // Both streams close on exit, also when serialize throws; its IOException then reaches
        // whoever invoked call.
        try (ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
             BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(byteArrayOutputStream, ReportCharsets.UTF8))) {
            reportSerializer.serialize(clientReport, bufferedWriter);
            return byteArrayOutputStream.toByteArray();
        }
    }
}
