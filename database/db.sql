-- The model's database: the plainest schema for what the model reads, and a small sample.
-- Amounts are in kilograms, rates in kilograms per hour; the sample starts on 2026-01-05.

CREATE TABLE extruders (
  code VARCHAR(20) PRIMARY KEY,
  name VARCHAR(50) NOT NULL
);

CREATE TABLE allowed_bins (
  extruder VARCHAR(20) NOT NULL REFERENCES extruders(code),
  bin VARCHAR(20) NOT NULL,
  PRIMARY KEY (extruder, bin)
);

CREATE TABLE extrusion_rates (
  formula VARCHAR(20) NOT NULL,
  extruder VARCHAR(20) NOT NULL REFERENCES extruders(code),
  rate DOUBLE NOT NULL,
  PRIMARY KEY (formula, extruder)
);

CREATE TABLE fg_orders (
  ord_identification INTEGER PRIMARY KEY,
  code VARCHAR(20) NOT NULL,
  amount_to_produce DOUBLE NOT NULL,
  due_date TIMESTAMP,
  raw_material_date TIMESTAMP,
  customer VARCHAR(50),
  customer_priority INTEGER NOT NULL,
  original_due_date TIMESTAMP,
  purchase_order VARCHAR(20),
  sales_order VARCHAR(20),
  work_order VARCHAR(20)
);

CREATE TABLE cf_orders (
  code VARCHAR(20) PRIMARY KEY,
  formula VARCHAR(20) NOT NULL,
  amount_to_produce DOUBLE NOT NULL,
  amount_from_inventory DOUBLE NOT NULL,
  extruder VARCHAR(20) NOT NULL REFERENCES extruders(code),
  "SEQUENCE" INTEGER NOT NULL,
  fg_order INTEGER NOT NULL REFERENCES fg_orders(ord_identification),
  FOREIGN KEY (formula, extruder) REFERENCES extrusion_rates(formula, extruder)
);

CREATE TABLE extruders_schedule (
  extruder VARCHAR(20) NOT NULL REFERENCES extruders(code),
  "START" TIMESTAMP NOT NULL,
  "END" TIMESTAMP NOT NULL
);

INSERT INTO extruders VALUES ('EX1', 'Extruder 1');
INSERT INTO extruders VALUES ('EX2', 'Extruder 2');

INSERT INTO allowed_bins VALUES ('EX1', 'BIN-A');
INSERT INTO allowed_bins VALUES ('EX1', 'BIN-C');
INSERT INTO allowed_bins VALUES ('EX2', 'BIN-B');
INSERT INTO allowed_bins VALUES ('EX2', 'BIN-C');

INSERT INTO extrusion_rates VALUES ('CF-100', 'EX1', 250);
INSERT INTO extrusion_rates VALUES ('CF-100', 'EX2', 200);
INSERT INTO extrusion_rates VALUES ('CF-200', 'EX1', 300);
INSERT INTO extrusion_rates VALUES ('CF-200', 'EX2', 400);

INSERT INTO fg_orders VALUES (5001, 'SKU-A', 900, '2026-01-09 12:00:00', '2026-01-04 08:00:00', 'Customer 1', 1, '2026-01-09 12:00:00', 'PO-1', 'SO-1', 'WO-1');
INSERT INTO fg_orders VALUES (5002, 'SKU-A', 1400, '2026-01-10 12:00:00', '2026-01-04 08:00:00', 'Customer 2', 2, '2026-01-10 12:00:00', 'PO-2', 'SO-2', 'WO-2');
INSERT INTO fg_orders VALUES (5003, 'SKU-B', 400, '2026-01-12 12:00:00', '2026-01-05 08:00:00', 'Customer 1', 1, '2026-01-11 12:00:00', 'PO-3', 'SO-3', 'WO-3');

INSERT INTO cf_orders VALUES ('CF-ORD-1', 'CF-100', 1000, 200, 'EX1', 1, 5001);
INSERT INTO cf_orders VALUES ('CF-ORD-2', 'CF-200', 600, 0, 'EX1', 2, 5002);
INSERT INTO cf_orders VALUES ('CF-ORD-3', 'CF-200', 1200, 400, 'EX2', 1, 5002);
INSERT INTO cf_orders VALUES ('CF-ORD-4', 'CF-100', 500, 100, 'EX2', 2, 5003);

INSERT INTO extruders_schedule VALUES ('EX1', '2026-01-05 12:00:00', '2026-01-05 12:30:00');
INSERT INTO extruders_schedule VALUES ('EX2', '2026-01-06 08:00:00', '2026-01-06 09:00:00');
