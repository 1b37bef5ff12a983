// Stand-in for Minecraft's Projectile (not the real game): its shot and the hits handed to it.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public abstract class Projectile extends Entity {
    protected Projectile(EntityType<?> type, Level level) {
        super(type, level);
    }

    protected Projectile(EntityType<?> type, Entity shooter, Level level) {
        this(type, level);
        m_7678_(shooter.m_20185_(), shooter.getEyeY() - 0.1, shooter.m_20189_(), shooter.m_146908_(), shooter.m_146909_());
    }

    public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) {
        double length = Math.sqrt(x * x + y * y + z * z);
        // Rotation is left unchanged, while Minecraft's shoot also turns the projectile to face
        // its motion.
        m_20256_(new Vec3(x / length + spread(inaccuracy), y / length + spread(inaccuracy), z / length + spread(inaccuracy)));
        m_20256_(new Vec3(m_20184_().x() * velocity, m_20184_().y() * velocity, m_20184_().z() * velocity));
    }

    private double spread(float inaccuracy) {
        return f_19796_.nextGaussian() * 0.0075 * inaccuracy;
    }

    /**
     * The shooter's own motion is not added, unlike Minecraft.
     */
    public void m_37251_(Entity shooter, float xRot, float yRot, float zOffset, float velocity, float inaccuracy) {
        double toRadians = Math.PI / 180;
        m_6686_(-Math.sin(yRot * toRadians) * Math.cos(xRot * toRadians), -Math.sin((xRot + zOffset) * toRadians),
                Math.cos(yRot * toRadians) * Math.cos(xRot * toRadians), velocity, inaccuracy);
    }

    public void onHit(HitResult result) {
        if (result instanceof EntityHitResult entityHit) m_5790_(entityHit);
        else if (result instanceof BlockHitResult blockHit) m_8060_(blockHit);
    }

    protected void m_5790_(EntityHitResult hit) { }

    protected void m_8060_(BlockHitResult hit) { }
}
