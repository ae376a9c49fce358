// Stand-in for RadarView: draws a layered polygon web with vertex labels and one filled polygon per data set.
package rorbin.q.radarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class RadarView extends View {
    private int layer = 5;
    private String emptyHint = "no data";
    private float maxValue;
    private List<String> vertexText = new ArrayList<>();
    private final List<RadarData> dataList = new ArrayList<>();
    private final Paint webPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dataPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RadarView(Context context) {
        this(context, null);
    }

    public RadarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        webPaint.setStyle(Paint.Style.STROKE);
        webPaint.setColor(Color.LTGRAY);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(30);
    }

    public void setLayer(int layer) {
        this.layer = layer;
        invalidate();
    }

    public void setEmptyHint(String emptyHint) {
        this.emptyHint = emptyHint;
        invalidate();
    }

    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
        invalidate();
    }

    public void setVertexText(List<String> vertexText) {
        this.vertexText = vertexText;
        invalidate();
    }

    public List<String> getVertexText() {
        return vertexText;
    }

    public void addData(RadarData data) {
        dataList.add(data);
        invalidate();
    }

    public List<RadarData> getDataList() {
        return dataList;
    }

    private float max() {
        if (maxValue > 0) {
            return maxValue;
        }
        float max = 0;
        for (RadarData data : dataList) {
            for (Float v : data.getValue()) {
                max = Math.max(max, v);
            }
        }
        return max <= 0 ? 1 : max;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        int count = vertexText.size();
        if (count < 3 || dataList.isEmpty()) {
            canvas.drawText(emptyHint, cx, cy, textPaint);
            return;
        }
        float radius = Math.min(cx, cy) * 0.7f;
        for (int l = 1; l <= layer; l++) {
            canvas.drawPath(polygon(cx, cy, radius * l / layer, count, null), webPaint);
        }
        for (int i = 0; i < count; i++) {
            double angle = angle(i, count);
            canvas.drawLine(cx, cy, cx + (float) (radius * Math.cos(angle)), cy + (float) (radius * Math.sin(angle)), webPaint);
            canvas.drawText(vertexText.get(i), cx + (float) (radius * 1.2 * Math.cos(angle)),
                    cy + (float) (radius * 1.2 * Math.sin(angle)), textPaint);
        }
        float max = max();
        for (RadarData data : dataList) {
            float[] values = new float[count];
            for (int i = 0; i < count && i < data.getValue().size(); i++) {
                values[i] = Math.min(1f, data.getValue().get(i) / max);
            }
            Path path = polygon(cx, cy, radius, count, values);
            dataPaint.setColor(data.getColor());
            dataPaint.setStyle(Paint.Style.FILL);
            dataPaint.setAlpha(80);
            canvas.drawPath(path, dataPaint);
            dataPaint.setAlpha(255);
            dataPaint.setStyle(Paint.Style.STROKE);
            dataPaint.setStrokeWidth(data.getLineWidth());
            canvas.drawPath(path, dataPaint);
            if (data.isValueTextEnable()) {
                Paint valuePaint = new Paint(textPaint);
                valuePaint.setColor(data.getValueTextColor());
                valuePaint.setTextSize(data.getValueTextSize());
                for (int i = 0; i < count && i < data.getValue().size(); i++) {
                    double angle = angle(i, count);
                    canvas.drawText(String.valueOf(data.getValue().get(i)), cx + (float) (radius * values[i] * Math.cos(angle)),
                            cy + (float) (radius * values[i] * Math.sin(angle)), valuePaint);
                }
            }
        }
    }

    private static double angle(int i, int count) {
        return -Math.PI / 2 + 2 * Math.PI * i / count;
    }

    private static Path polygon(float cx, float cy, float radius, int count, float[] scale) {
        Path path = new Path();
        for (int i = 0; i < count; i++) {
            float r = scale == null ? radius : radius * scale[i];
            float x = cx + (float) (r * Math.cos(angle(i, count)));
            float y = cy + (float) (r * Math.sin(angle(i, count)));
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        path.close();
        return path;
    }
}
