/*
 * Room query result that pairs one embedded DeviceType with the Specification rows whose
 * idDeviceType column equals that type's id.
 */
package com.cybelia.hub.models;

import androidx.room.Embedded;
import androidx.room.Relation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DeviceTypeWithSpecification implements Serializable {
    @Embedded public DeviceType deviceType;
    @Relation(
            entity = Specification.class,
            parentColumn = "id",
            entityColumn = "idDeviceType"
    )
    public List<Specification> specifications = new ArrayList<>();
}
