/*
 * Checks that the project report, reached from the report menu, resolves to ProjectReportActivity,
 * totals the profit and loss of every project, and lists the active ones. The test signs in and
 * saves three projects (one suspended), a customer and one sales invoice through the dashboard
 * test's save helper. It then gets the report's intent from the report-menu helpers and builds the
 * activity from it. Once the view model's profit-loss value is set and its loading flag is false,
 * it reads the screen's texts and the projects live data.
 */
package com.velsalia.mobile.alpha.report.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testing.SignedIn.await;

import android.app.Application;
import android.content.Intent;

import com.velsalia.mobile.alpha.report.ReportActivityTest;
import com.velsalia.mobile.dashboard.DashboardActivityTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import testing.SignedIn;
import testing.StandInServer;
import testing.ViewTree;

/** The project report, opened from the report menu: the company's projects listed, and the profit and loss of all of them. */
@RunWith(testing.AppRunner.class)
public class ProjectReportActivityTest {
    @Rule
    public StandInServer server = new StandInServer();

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void theReportListsTheProjectsAndShowsTheirProfitAndLoss() throws Exception {
        SignedIn.open();
        DashboardActivityTest.save(server, "project/save.do", "{\"name\":\"Gedung Timur\"}");
        DashboardActivityTest.save(server, "project/save.do", "{\"name\":\"Jembatan Barat\"}");
        DashboardActivityTest.save(server, "project/save.do", "{\"name\":\"Gudang Lama\",\"suspended\":true}");
        // The saved customer's id goes into the invoice below.
        long budi = DashboardActivityTest.save(server, "customer/save.do", "{\"name\":\"Toko Budi\"}");
        // One invoice line of 4 × 25000 dated day(0) makes the Rp 100.000 that the all-projects
        // total must show.
        DashboardActivityTest.save(server, "sales-invoice/save.do", "{\"customerId\":" + budi + ",\"transDate\":\"" + DashboardActivityTest.day(0)
                + "\",\"detailItem\":[{\"detailName\":\"Semen\",\"quantity\":4,\"unitPrice\":25000}]}");

        Intent started = ReportActivityTest.openReport(ReportActivityTest.openReports(server, app), "Proyek");
        assertEquals(ProjectReportActivity.class.getName(), app.getPackageManager().resolveActivity(started, 0).activityInfo.name);
        ProjectReportActivity report = Robolectric.buildActivity(ProjectReportActivity.class, started).setup().get();
        // Boolean.FALSE.equals treats a null loading value as still loading, so the wait ends only
        // once loading was set to false.
        await(() -> report.getViewModel().profitLossModel.getValue() != null && Boolean.FALSE.equals(report.getViewModel().loading.getValue()), "the projects' profit and loss");
        SignedIn.pass();
        // Running the main looper's pending work lets the views take the loaded values before
        // their texts are read.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        // Collapsing runs of newlines to one lets the assertion match neighbouring texts as label,
        // newline, value.
        String shown = ViewTree.texts(report.getWindow().getDecorView()).replaceAll("\n+", "\n");
        assertTrue(shown, shown.contains("\nSemua Proyek\nRp 100.000"));
        // The placeholder for all projects first, then the active projects (the suspended one left out).
        StringBuilder projects = new StringBuilder();
        for (Object project : (java.util.List<?>) report.getViewModel().projectsLive.getValue()) {
            projects.append(((com.velsalia.mobile.core.repository.project.model.ProjectModel) project).getName()).append(';');
        }
        // The two active projects come in the reverse of the order they were saved, and the
        // suspended Gudang Lama is absent.
        assertEquals("Semua Proyek;Jembatan Barat;Gedung Timur;", projects.toString());
    }
}
