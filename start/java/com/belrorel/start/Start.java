package com.belrorel.start;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The app's start, with Robolectric as the host: runs {@link StartWalk}, which starts the backend
 * and planet mount stand-ins on 127.0.0.1, points the app at them, launches the manifest's launcher
 * activity and goes through the screens a user sees (texts on the console, screenshots in
 * target/start/).
 */
public class Start {

    public static void main(String[] args) throws Exception {
        // Bugly's and Umeng's own reports go to a closed port of this machine.
        for (String proxy : new String[]{"http.proxy", "https.proxy", "socksProxy"}) {
            System.setProperty(proxy + "Host", "127.0.0.1");
            System.setProperty(proxy + "Port", "9");
        }
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        // Robolectric's native graphics draw the screenshots where its runtime has a library for
        // this machine (none for Linux on Arm); elsewhere the walk prints the texts only.
        String arch = System.getProperty("os.arch").replace("amd64", "x86_64");
        boolean drawn = !System.getProperty("os.name").startsWith("Linux")
                || Start.class.getClassLoader().getResource("native/linux/" + arch + "/librobolectric-nativeruntime.so") != null;
        System.setProperty("robolectric.graphicsMode", drawn ? "NATIVE" : "LEGACY");

        Result result = JUnitCore.runClasses(StartWalk.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
