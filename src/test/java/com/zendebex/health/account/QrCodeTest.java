/*
 * Checks that the "my QR code" screen shows a bitmap of at least 200 dp wide and the user's
 * nickname, and that the QR card the server hands out encodes "ZA:" followed by the user's id. The
 * screen is checked only for a bitmap and its size. The card's content is checked by fetching it
 * again from the same endpoint with the user's token, decoding its base64 PNG, and reading it with
 * ZXing.
 */
package com.zendebex.health.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.zendebex.health.R;
import com.zendebex.health.StubServerRule;
import com.zendebex.health.activity.usercenter.MyQRCodeActivity;
import com.zendebex.health.support.Accounts;
import com.zendebex.health.support.Phone;
import com.zendebex.stub.server.User;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 10: my QR code shows a QR image holding the user's id, with the user's name. */
@RunWith(RobolectricTestRunner.class)
public class QrCodeTest {
    @Rule
    public final StubServerRule server = new StubServerRule();
    @Rule
    public final Phone phone = new Phone();

    @Test
    public void showsQrCodeOfTheUser() throws Exception {
        User me = Accounts.register(server);
        // `logIn` returns the token that the direct HTTP request below sends in its `token`
        // header.
        String token = Accounts.logIn(server, me);
        MyQRCodeActivity qr = phone.start(MyQRCodeActivity.class);
        ImageView image = qr.findViewById(R.id.img_qr_code);
        // the picture in place of the layout's placeholder (ph_image, a shape)
        phone.waitUntil("the QR image shown", () -> image.getDrawable() instanceof BitmapDrawable);
        // large enough to be scanned off the screen
        Phone.layOut(qr);
        // The width is in pixels, so 200 dp is scaled by the display density. For example, at
        // density 2.0 the view must be at least 400 px wide.
        assertTrue(image.getWidth() >= 200 * qr.getResources().getDisplayMetrics().density);
        TextView name = qr.findViewById(R.id.tv_name);
        phone.waitUntil("the name", () -> me.nickName.contentEquals(name.getText()));

        // the picture shown is the server's card (its pixels are not drawn here): decode that card
        HttpURLConnection http = (HttpURLConnection) new URL(server.server().apiUrl() + "api/User/EWMInfo").openConnection();
        http.setRequestMethod("POST");
        http.setRequestProperty("token", token);
        JsonObject info;
        try (InputStreamReader in = new InputStreamReader(http.getInputStream(), StandardCharsets.UTF_8)) {
            // The endpoint's JSON wraps the card in an `Info` object, and the image is a base64
            // string under `EWMImage`.
            info = JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("Info");
        }
        BufferedImage card = ImageIO.read(new ByteArrayInputStream(Base64.getDecoder().decode(info.get("EWMImage").getAsString())));
        // `getRGB` with offset 0 and scan size equal to the width fills a row-major ARGB array,
        // which is the layout RGBLuminanceSource expects.
        int[] pixels = card.getRGB(0, 0, card.getWidth(), card.getHeight(), null, 0, card.getWidth());
        // HybridBinarizer turns the luminance into black and white, and QRCodeReader decodes the
        // single QR code in the whole image.
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(card.getWidth(), card.getHeight(), pixels)))).getText();
        assertEquals("ZA:" + me.userId, text);
    }
}
