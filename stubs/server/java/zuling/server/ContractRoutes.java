// Part of the stand-in backend (see StandInServer): the user's contracts, their PDF documents, and
// signing (signature and face images stored, a signed PDF made and served).
package zuling.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;

final class ContractRoutes {
    private ContractRoutes() {
    }

    static void register(StandInServer s) {
        // Status 1 is signed; the seed's signed contracts get their signed PDF like a fresh signing.
        for (JsonElement e : s.list("contracts")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("status").getAsInt() == 1) {
                c.addProperty("sign_pdf", signedPdf(s, c));
            }
        }
        s.route("GET", "/api/user/my-contract", r -> {
            String mobile = s.user(r);
            return StandInServer.page(StandInServer.filter(s.list("contracts"), c -> c.get("user").getAsString().equals(mobile)),
                    r.getInt("page", 1));
        });
        s.route("POST", "/api/user/my-contract-sign", r -> {
            String mobile = s.user(r);
            JsonObject c = s.find("contracts", r.getInt("id", 0));
            if (!c.get("user").getAsString().equals(mobile)) {
                throw new StandInServer.Fail(404, "数据不存在");
            }
            if (c.get("status").getAsInt() == 1) {
                throw new StandInServer.Fail(400, "该合同已完成签字了");
            }
            long id = c.get("id").getAsLong();
            c.addProperty("sign_img", image(s, "sign" + id + ".png", StandInServer.need(r, "baseImg")));
            c.addProperty("face_img", image(s, "face" + id + ".png", StandInServer.need(r, "faceImg")));
            c.addProperty("status", 1);
            c.addProperty("sign_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            c.addProperty("sign_pdf", signedPdf(s, c));
            return new JsonPrimitive("签字成功");
        });
    }

    /** Keeps a Base64 image under this name and answers its "/files/..." path. */
    private static String image(StandInServer s, String name, String base64) throws StandInServer.Fail {
        try {
            s.uploads.put(name, Base64.getDecoder().decode(base64));
        } catch (IllegalArgumentException e) {
            throw new StandInServer.Fail(400, "图片数据无效");
        }
        return "/files/" + name;
    }

    /** Makes the contract's signed PDF, keeps it with the uploads and answers its "/files/..." path. */
    private static String signedPdf(StandInServer s, JsonObject c) {
        String name = "signed" + c.get("id").getAsLong() + ".pdf";
        s.uploads.put(name, pdf("Equipment Lease Contract", "No. " + c.get("order_sn").getAsString(),
                "Signed " + (c.has("sign_time") ? c.get("sign_time").getAsString() : "")));
        return "/files/" + name;
    }

    /** A one-page PDF (Helvetica) with these lines of ASCII text. */
    static byte[] pdf(String... lines) {
        StringBuilder text = new StringBuilder("BT /F1 14 Tf 72 760 Td");
        for (String line : lines) {
            text.append(" (").append(line.replaceAll("[^ -~]|[()\\\\]", "?")).append(") Tj 0 -24 Td");
        }
        text.append(" ET");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 5 0 R >> >> /Contents 4 0 R >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        List<Integer> offsets = new ArrayList<>();
        write(out, "%PDF-1.4\n");
        for (int i = 0; i < objects.length; i++) {
            offsets.add(out.size());
            write(out, (i + 1) + " 0 obj\n" + objects[i] + "\nendobj\n");
        }
        int xref = out.size();
        write(out, "xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int offset : offsets) {
            write(out, String.format("%010d 00000 n \n", offset));
        }
        write(out, "trailer\n<< /Size " + (objects.length + 1) + " /Root 1 0 R >>\nstartxref\n" + xref + "\n%%EOF\n");
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String s) {
        byte[] b = s.getBytes(StandardCharsets.ISO_8859_1);
        out.write(b, 0, b.length);
    }
}
