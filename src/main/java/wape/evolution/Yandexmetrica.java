/*
 * Activates YandexMetrica analytics at each process start, then enables automatic tracking of
 * activity lifecycles.
 */
package wape.evolution;

import android.app.Application;

import com.yandex.metrica.YandexMetrica;

public class Yandexmetrica extends Application
{

    @Override
    public void onCreate() {
        super.onCreate();

        YandexMetrica.activate(getApplicationContext(), "YOUR_YANDEX_METRICA_API_KEY");

        YandexMetrica.enableActivityAutoTracking(this);
    }
}
