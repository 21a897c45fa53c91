/*
 * Install screen opened with the extras tipo, resource1 and resource2. It shows tipo and gives
 * each of its two buttons the name of one pack. installPack copies that asset into the app's files
 * directory, exposes the copy through the app's FileProvider, and starts an ACTION_VIEW intent
 * with a read grant. It shows a toast when no app accepts the intent.
 */
package com.vallavia.currentweapons.mcpe;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Install screen. It shows the kind of content and installs either of the mod's two packs, files
 * in the app's assets, by handing it to Minecraft.
 */
public class InstallActivity extends AppCompatActivity {
    /**
     * Método sobrecargado que es llamado al crear la actividad.
     *
     * @param savedInstanceState
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Establecer contenido de la actividad con el recurso requerido.
        setContentView(R.layout.activity_install);

        // Mostrar el tipo de recurso.
        ((TextView) findViewById(R.id.textViewType)).setText(getIntent().getStringExtra("tipo"));

        // Cada botón instala su paquete.
        findViewById(R.id.buttonResource1).setOnClickListener(view -> installPack(getIntent().getStringExtra("resource1")));
        // Like the first button, this lambda reads its extra from getIntent() each time it is
        // clicked rather than once at setup.
        findViewById(R.id.buttonResource2).setOnClickListener(view -> installPack(getIntent().getStringExtra("resource2")));
    }

    /**
     * Copies the pack out of the assets into app-specific storage and opens it with ACTION_VIEW,
     * which Minecraft takes. Without an app for it, a toast says that Minecraft is missing.
     *
     * @param pack name of the .mcpack file in the assets
     */
    public final void installPack(String pack) {
        // The copy is named after the pack, and FileOutputStream truncates any earlier copy, so a
        // repeated install writes the file afresh.
        File file = new File(getFilesDir(), pack);
        // Copiar el paquete de los assets.
        try (InputStream in = getAssets().open(pack); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // read returns -1 at the end of the stream; the loop stops on any count that is not
            // positive.
            for (int read; (read = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            e.printStackTrace();
            // A failed copy returns before any intent is built, so nothing is started for a file
            // that may be partial.
            return;
        }

        // Entregar el paquete a Minecraft.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/octet-stream");
        // The file sits in the app's private files directory, so the receiving app can open the
        // content URI only through this read grant.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            // When no installed activity matches ACTION_VIEW with this type, startActivity throws,
            // and the user gets the toast instead of a crash.
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, R.string.minecraft_missing, Toast.LENGTH_LONG).show();
        }
    }
}
