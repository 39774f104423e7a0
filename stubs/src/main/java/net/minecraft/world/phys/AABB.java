// Stand-in for Minecraft: an axis-aligned box.
package net.minecraft.world.phys;

public class AABB {
    private final double[] min, max;

    public AABB(double x1, double y1, double z1, double x2, double y2, double z2) {
        min = new double[]{Math.min(x1, x2), Math.min(y1, y2), Math.min(z1, z2)};
        max = new double[]{Math.max(x1, x2), Math.max(y1, y2), Math.max(z1, z2)};
    }

    public AABB(Vec3 a, Vec3 b) { this(a.f_82479_, a.f_82480_, a.f_82481_, b.f_82479_, b.f_82480_, b.f_82481_); }

    public boolean intersects(AABB o) {
        for (int i = 0; i < 3; i++) if (min[i] >= o.max[i] || max[i] <= o.min[i]) return false;
        return true;
    }

    public boolean m_82335_(Vec3 a, Vec3 b) { return intersects(new AABB(a, b)); }

    public double m_82376_() { return max[1] - min[1]; }

    /** Where the segment from a to b enters this box, as a fraction of the segment, or -1 when it misses it. */
    public double clip(Vec3 a, Vec3 b) {
        // Gives a fraction or -1, where Minecraft's clip gives an Optional holding the hit point
        // itself.
        double[] from = {a.f_82479_, a.f_82480_, a.f_82481_}, step = {b.f_82479_ - a.f_82479_, b.f_82480_ - a.f_82480_, b.f_82481_ - a.f_82481_};
        double enter = 0, exit = 1;
        for (int i = 0; i < 3; i++) {
            if (step[i] == 0) {
                if (from[i] < min[i] || from[i] > max[i]) return -1;
                continue;
            }
            double t1 = (min[i] - from[i]) / step[i], t2 = (max[i] - from[i]) / step[i];
            enter = Math.max(enter, Math.min(t1, t2));
            exit = Math.min(exit, Math.max(t1, t2));
        }
        return enter <= exit ? enter : -1;
    }
}
