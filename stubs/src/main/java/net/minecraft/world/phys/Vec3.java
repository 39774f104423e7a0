// Stand-in for Minecraft: a vector.
package net.minecraft.world.phys;

import net.minecraft.core.Position;

/**
 * Has no equals or hashCode, so two vectors here compare by identity, unlike Minecraft's, which
 * compare by coordinates.
 */
public class Vec3 implements Position {
    public final double f_82479_, f_82480_, f_82481_;

    public Vec3(double x, double y, double z) {
        f_82479_ = x;
        f_82480_ = y;
        f_82481_ = z;
    }

    public Vec3 m_82541_() {
        double length = m_82553_();
        return length < 1.0E-4 ? new Vec3(0, 0, 0) : m_82490_(1 / length);
    }

    public Vec3 m_82490_(double factor) { return m_82542_(factor, factor, factor); }
    public Vec3 m_82542_(double x, double y, double z) { return new Vec3(f_82479_ * x, f_82480_ * y, f_82481_ * z); }
    public Vec3 m_82520_(double x, double y, double z) { return new Vec3(f_82479_ + x, f_82480_ + y, f_82481_ + z); }
    public Vec3 m_82492_(double x, double y, double z) { return m_82520_(-x, -y, -z); }
    public Vec3 m_82549_(Vec3 v) { return m_82520_(v.f_82479_, v.f_82480_, v.f_82481_); }
    public Vec3 m_82505_(Vec3 to) { return to.m_82492_(f_82479_, f_82480_, f_82481_); }
    public double m_82526_(Vec3 v) { return f_82479_ * v.f_82479_ + f_82480_ * v.f_82480_ + f_82481_ * v.f_82481_; }
    public double m_82553_() { return Math.sqrt(m_82526_(this)); }

    @Override public double m_7096_() { return f_82479_; }
    @Override public double m_7098_() { return f_82480_; }
    @Override public double m_7094_() { return f_82481_; }

    @Override
    public String toString() { return "(" + f_82479_ + ", " + f_82480_ + ", " + f_82481_ + ")"; }
}
