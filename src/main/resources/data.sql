-- The counter row (id 1) that saveFormSubmition numbers each day's form submissions with.
INSERT INTO einternal_using_information (id, counter, updated_on) VALUES (1, 0, CURRENT_TIMESTAMP)
ON CONFLICT (id) DO NOTHING;
